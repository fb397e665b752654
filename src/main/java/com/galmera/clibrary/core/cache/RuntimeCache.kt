package com.galmera.clibrary.core.cache

import com.galmera.clibrary.StringDecoder

internal object RuntimeCache
{
    private var ready = true
    
    private var session = ""
    
    private var baseUrl = ""
    
    init
    {
        // Decoded but not kept.
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
    }
    
    fun isReady() = ready
    
    fun getSession() = session
    
    fun getBaseUrl() = baseUrl
    
    fun setReady(isReady: Boolean)
    {
        this.ready = isReady
    }
    
    fun setSession(value: String)
    {
        this.session = value
    }
    
    fun setBaseUrl(value: String)
    {
        this.baseUrl = value
    }
    
}
