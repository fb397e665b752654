package com.galmera.clibrary.core.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.model.entity.UserLevel
import com.galmera.clibrary.net.model.response.Track
import com.galmera.clibrary.net.okcore.GsonSingle
import com.galmera.clibrary.utils.InlandMmkvUtils
import com.galmera.clibrary.utils.isBlank
import com.galmera.clibrary.utils.isNotBlank
import com.mdid.iidentifier.ui.Bi
import com.teltavel.`is`.Module.Scenes
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

object UserCache
{
    private val baseUrlKey = StringDecoder.decode("")
    
    private val tokenKey = StringDecoder.decode("")
    
    private val accessTokenKey = StringDecoder.decode("")
    
    private val sessionKey = StringDecoder.decode("")
    
    private val userIdKey = StringDecoder.decode("")
    
    private val deviceIdKey = StringDecoder.decode("")
    
    private val phoneNumberKey = StringDecoder.decode("")
    
    init
    {
        // Decoded but not kept.
        StringDecoder.decode("")
    }
    
    private val trackKey = StringDecoder.decode("")
    
    private val scenesKey = StringDecoder.decode("")
    
    private val statusKey = StringDecoder.decode("")
    
    fun getToken() = InlandMmkvUtils.getInstanceLazy().getString(tokenKey)
    
    fun getScenes(): List<Scenes>?
    {
        var ret: List<Scenes>? = null
        val scenesJson = InlandMmkvUtils.getInstanceLazy().getString(scenesKey)
        if (scenesJson.isNotBlank())
        {
            when (JSONTokener(scenesJson).nextValue())
            {
                is JSONArray ->
                {
                    val token = object : TypeToken<MutableList<Scenes?>?>()
                    {}
                    ret = GsonSingle.getInstance().fromJson<List<Scenes>?>(scenesJson, token.type)
                }
            }
        }
        return ret
    }
    
    fun getBaseUrl() = if (RuntimeCache.getBaseUrl().isBlank()) InlandMmkvUtils.getInstanceLazy().getString(baseUrlKey) else RuntimeCache.getBaseUrl()
    
    fun getStatus() = InlandMmkvUtils.getInstanceLazy().getInt(statusKey)
    
    @JvmStatic
    fun getUserId() = InlandMmkvUtils.getInstanceLazy().getString(userIdKey)
    
    fun getPhoneNumber() = InlandMmkvUtils.getInstanceLazy().getString(phoneNumberKey)
    
    @JvmStatic
    fun getDeviceId() = InlandMmkvUtils.getInstanceLazy().getString(deviceIdKey)
    
    fun getSession(): String
    {
        if (RuntimeCache.getSession().isBlank())
        {
            RuntimeCache.setSession(InlandMmkvUtils.getInstanceLazy().getString(sessionKey))
            return RuntimeCache.getSession()
        }
        else
        {
            return RuntimeCache.getSession()
        }
    }
    
    fun getAccessToken() = InlandMmkvUtils.getInstanceLazy().getString(accessTokenKey)
    
    fun getTrack(): Track?
    {
        var ret: Track? = null
        val trackJson = InlandMmkvUtils.getInstanceLazy().getString(trackKey)
        if (trackJson.isNotEmpty())
        {
            when (JSONTokener(trackJson).nextValue())
            {
                is JSONObject ->
                {
                    ret = GsonSingle.getInstance().fromJson(trackJson, Track::class.java)
                }
            }
        }
        return ret
    }
    
    fun getUserLevel() = InlandMmkvUtils.getInstanceLazy().getString(StringDecoder.decode(""), UserLevel.HIGH.name)
    
    fun isActive() = getStatus() == 1
    
    fun setToken(userToken: String) = InlandMmkvUtils.getInstanceLazy().putString(tokenKey, userToken)
    
    fun setBaseUrl(baseUrl: String)
    {
        RuntimeCache.setBaseUrl(baseUrl)
        InlandMmkvUtils.getInstanceLazy().putString(baseUrlKey, baseUrl)
    }
    
    fun setSession(session: String)
    {
        RuntimeCache.setSession(session)
        InlandMmkvUtils.getInstanceLazy().putString(sessionKey, session)
    }
    
    fun setAccessToken(accessToken: String) = InlandMmkvUtils.getInstanceLazy().putString(accessTokenKey, accessToken)
    
    fun setTrack(track: Track?)
    {
        track?.let {
            val trackMap = JSONObject()
            trackMap.put(StringDecoder.decode(""), it.tracked)
            trackMap.put(StringDecoder.decode(""), it.advertiser)
            trackMap.put(StringDecoder.decode(""), it.source)
            trackMap.put(StringDecoder.decode(""), it.cheat)
            Bi.initUserProperty(trackMap)
            InlandMmkvUtils.getInstanceLazy().putString(trackKey, Gson().toJson(it))
        }
    }
    
    fun setUserLevel(value: String) = InlandMmkvUtils.getInstanceLazy().putString(StringDecoder.decode(""), value)
    
    fun setStatus(status: Int) = InlandMmkvUtils.getInstanceLazy().putInt(statusKey, status)
    
    fun setUserId(value: String) = InlandMmkvUtils.getInstanceLazy().putString(userIdKey, value)
    
    @JvmStatic
    fun setPhoneNumber(value: String) = InlandMmkvUtils.getInstanceLazy().putString(phoneNumberKey, value)
    
    fun setDeviceId(value: String) = InlandMmkvUtils.getInstanceLazy().putString(deviceIdKey, value)
    
    fun hasPhoneNumber(): Boolean
    {
        return getPhoneNumber().isNotBlank()
    }

    var userId: String
        @JvmName("userIdValue") get() = getUserId()
        @JvmName("userIdValue") set(value) = setUserId(value)

    var deviceId: String
        @JvmName("deviceIdValue") get() = getDeviceId()
        @JvmName("deviceIdValue") set(value) = setDeviceId(value)

    var accessToken: String
        @JvmName("accessTokenValue") get() = getAccessToken()
        @JvmName("accessTokenValue") set(value) = setAccessToken(value)

    var session: String
        @JvmName("sessionValue") get() = getSession()
        @JvmName("sessionValue") set(value) = setSession(value)

    var token: String
        @JvmName("tokenValue") get() = getToken()
        @JvmName("tokenValue") set(value) = setToken(value)

    var status: Int
        @JvmName("statusValue") get() = getStatus()
        @JvmName("statusValue") set(value) = setStatus(value)

    var track: Track?
        @JvmName("trackValue") get() = getTrack()
        @JvmName("trackValue") set(value) = setTrack(value)

    var userLevel: String
        @JvmName("userLevelValue") get() = getUserLevel()
        @JvmName("userLevelValue") set(value) = setUserLevel(value)

    @get:JvmName("isActiveValue")
    val isActive: Boolean
        get() = isActive()

    /**
     * 从存储重新读取会话数据
     */
    fun refreshData()
    {
        RuntimeCache.setSession(InlandMmkvUtils.getInstanceLazy().getString(sessionKey))
    }
}
