/*
 * Response listing the withdrawal tiers, each with a task id, a name and a points value.
 */
package com.galmera.clibrary.net.model.response

/**
 * The withdrawal tiers.
 */
data class CashExtractListResponse(
    val taskList: List<TaskCash>
)

data class TaskCash(
    val taskId: Long,
    val taskName: String,
    val points: Int
)
