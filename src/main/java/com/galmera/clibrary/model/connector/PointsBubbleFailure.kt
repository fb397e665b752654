package com.galmera.clibrary.model.connector

internal object PointsBubbleFailure : (String) -> Unit
{
    override fun invoke(errorMessage: String)
    {
    }
}
