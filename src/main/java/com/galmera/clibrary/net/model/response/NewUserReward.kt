/*
 * Gives NewUserRewardResponse a shorter alias and defines a holder for one task id.
 */
package com.galmera.clibrary.net.model.response

typealias NewUserReward = NewUserRewardResponse

data class TaskDetails(
    val taskId: Long
)
