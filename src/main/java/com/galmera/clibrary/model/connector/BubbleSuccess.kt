package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.BubbleResponse

internal object BubbleSuccess : (BubbleResponse) -> Unit
{
    override fun invoke(response: BubbleResponse)
    {
    }
}
