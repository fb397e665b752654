package com.calvitro.cblibrary.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import com.calvitro.cblibrary.cache.MmkvDefaultUtil.Companion.INSTANCES_MMKV
import java.util.Locale

/**
 * App-wide helpers of the start: manifest meta-data, process, region, theme and network checks,
 * and the result of the RxInit check.
 */
object AppUtils {
    /** The RxInit check result, read by the splash navigation as its online/offline switch. */
    private const val SP_NET_STATUS = "SP_NET_STATUS"

    /**
     * Returns the stored RxInit result, or false while setPrivacyAgreed has never stored one.
     */
    @JvmStatic
    fun isPrivacyAgreed(context: Context): Boolean = INSTANCES_MMKV.getBoolean(SP_NET_STATUS, false)

    @JvmStatic
    fun setPrivacyAgreed(agreed: Boolean) {
        // Stored in the shared MMKV instance, so the value survives restarts and is read by every
        // caller.
        INSTANCES_MMKV.putBoolean(SP_NET_STATUS, agreed)
    }

    @JvmStatic
    fun getChannel(context: Context): String = getMetaData(context, "CHANNEL")

    /**
     * Gives "" when the key is absent, the app has no meta-data at all, or the package lookup
     * fails. Non-string values go through toString, so an integer meta-data of 5 comes back as
     * "5".
     */
    @JvmStatic
    fun getMetaData(context: Context, key: String): String = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    @JvmStatic
    fun getValue(context: Context, key: String): String = getMetaData(context, key)

    /** Every process but the main one (named as the package) is excluded. */
    @JvmStatic
    fun isExcludedProcess(context: Context): Boolean {
        // A process missing from the running list, or a null list, counts as the main process and
        // is not excluded.
        val pid = android.os.Process.myPid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
        return name != null && name != context.packageName
    }

    /**
     * Uses the default locale's country, so it follows the device language setting and not the SIM
     * or network.
     */
    @JvmStatic
    fun isInlandRegion(context: Context): Boolean =
        Locale.getDefault().country.equals("CN", ignoreCase = true)

    /**
     * Masks uiMode down to its night bits before comparing; any other uiMode bits are ignored.
     */
    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // A null active network counts as offline.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }

    /**
     * A null versionName comes back as "".
     */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
