package com.brideno.jibu

import android.app.ActivityManager.RunningAppProcessInfo
import android.os.Process
import com.calvitro.cblibrary.application.CBApplication
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowActivityManager

/**
 * Robolectric plugin (META-INF/services): before each test's Application is created, it gets what a
 * fresh Android process has: its own entry in the running-process list (CBApplication sets up only
 * in the main process) and no Application from an earlier test (CBApplication.sInstance is set once).
 */
class StartProcessPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        @Suppress("UNCHECKED_CAST")
        val processes = ShadowActivityManager::class.java.getDeclaredField("processes")
            .apply { isAccessible = true }.get(null) as MutableList<RunningAppProcessInfo>
        processes.clear()
        processes.add(RunningAppProcessInfo("com.brideno.jibu", Process.myPid(), null))
        val holder = CBApplication::class.java.getDeclaredField("sInstance\$delegate")
            .apply { isAccessible = true }.get(null)
        holder.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(holder, null)
    }
}
