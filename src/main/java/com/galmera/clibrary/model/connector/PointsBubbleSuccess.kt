package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.BubbleListPopResponse

internal object PointsBubbleSuccess : (List<BubbleListPopResponse>) -> Unit
{
    override fun invoke(response: List<BubbleListPopResponse>)
    {
    }
}
