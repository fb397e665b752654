package com.brideno.jibu

import android.app.ActivityManager.RunningAppProcessInfo
import android.os.Process
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.calvitro.cblibrary.application.CBApplication
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowActivityManager

/**
 * Robolectric plugin (META-INF/services): before each test's Application is created, it gets what a
 * fresh Android process has: its own entry in the running-process list (CBApplication sets up only
 * in the main process), no Application from an earlier test (CBApplication.sInstance is set once) and a
 * process lifecycle with no activity started.
 */
class StartProcessPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        @Suppress("UNCHECKED_CAST")
        val processes = ShadowActivityManager::class.java.getDeclaredField("processes")
            .apply { isAccessible = true }.get(null) as MutableList<RunningAppProcessInfo>
        // The process list holds only this process, named after the package, so the check for the
        // main process passes.
        processes.clear()
        processes.add(RunningAppProcessInfo("com.brideno.jibu", Process.myPid(), null))
        // The field behind sInstance is cleared so the new Application can set it again.
        val holder = CBApplication::class.java.getDeclaredField("sInstance\$delegate")
            .apply { isAccessible = true }.get(null)
        holder.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(holder, null)
        // the process lifecycle starts over: androidx.startup initializes it again for this Application,
        // with no activity started yet and no observer of an earlier Application
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        // Zero counters with pause and stop already sent describe a process with no started
        // activity. A new registry drops the earlier Application's observers.
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true,
                "stopSent" to true, "registry" to LifecycleRegistry(owner))) {
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
    }
}
