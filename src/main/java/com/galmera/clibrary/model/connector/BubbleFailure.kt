package com.galmera.clibrary.model.connector

internal object BubbleFailure : (String) -> Unit
{
    override fun invoke(errorMessage: String)
    {
    }
}
