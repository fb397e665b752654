package com.galmera.clibrary.model.connector

internal object GoldFloatFailure : (String) -> Unit
{
    override fun invoke(errorMessage: String)
    {
    }
}
