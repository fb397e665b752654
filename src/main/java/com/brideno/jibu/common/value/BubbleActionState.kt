/*
 * Action variant carrying a single bubble response; equality compares only that response.
 */
package com.brideno.jibu.common.value

import com.galmera.clibrary.net.model.response.BubbleResponse

data class BubbleActionState(
    val response: BubbleResponse
) : ActionState()
