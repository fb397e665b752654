/*
 * Robolectric tests for the Permissions request builder, set up the way the app's startup request
 * sets it up. The granted and denied callbacks append each reported list, so a test can check both
 * what was reported and how many times. The first test wires AndPermission's bridge service into
 * Robolectric and answers the system request itself through a built BridgeActivity. The second
 * checks that a settings-type permission opens SettingPermissionActivity, which then opens the
 * accessibility settings screen.
 */
package com.custom.permission

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.custom.permission.option.PermissionRationaleOption
import com.custom.permission.ui.SettingPermissionActivity
import com.yanzhenjie.permission.bridge.BridgeActivity
import com.yanzhenjie.permission.bridge.BridgeService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomPermissionTest {
    class HostActivity : AppCompatActivity()

    private val granted = mutableListOf<List<String>>()
    private val denied = mutableListOf<List<String>>()

    /** The request as SplashActivity.requestStartupPermissions builds it. */
    private fun request(activity: AppCompatActivity, vararg permissions: String) {
        Permissions.with(activity).apply {
            setRationaleOption(PermissionRationaleOption.MAIN_DIALOG)
            addPermissions(*permissions)
            setUseLackPageFallback(false)
            setShowRationaleDialog(false)
            setGrantedCallback { granted += it.toList() }
            setDeniedCallback { denied += it.toList() }
            startRequest()
        }
    }

    /**
     * Up to 200 rounds of draining the looper and then sleeping 10 ms, so background work can
     * progress (about two seconds at most). If the condition never holds it returns silently and
     * leaves the next assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun requestReportsGrantedAndDeniedPermissions() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val app = shadowOf(activity.application)
        // The permissions the app declares in its manifest (AndPermission requests declared ones only).
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).requestedPermissions =
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_CALENDAR)
        // Android binds AndPermission's bridge service; Robolectric is told which binder to hand out.
        val bridge = Robolectric.setupService(BridgeService::class.java)
        // Any bind to BridgeService now gets the binder of this service instance.
        app.setComponentNameAndServiceForBindService(ComponentName(activity, BridgeService::class.java), bridge.onBind(Intent()))

        app.grantPermissions(Manifest.permission.CAMERA)
        // The short name "CAMERA" is reported back as Manifest.permission.CAMERA. Since it is
        // already granted, the callback runs before any looper idling.
        request(activity, "CAMERA")
        assertEquals(listOf(listOf(Manifest.permission.CAMERA)), granted)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        request(activity, "CAMERA", Manifest.permission.READ_CALENDAR)
        // Robolectric records the started BridgeActivity but does not launch it, so the test
        // builds it from that intent itself.
        idleUntil { app.peekNextStartedActivity()?.component?.className == BridgeActivity::class.java.name }
        val bridgeActivity = Robolectric.buildActivity(BridgeActivity::class.java, app.nextStartedActivity).setup().get()
        val asked = shadowOf(bridgeActivity).lastRequestedPermission
        // Only READ_CALENDAR reaches the system request, because CAMERA is already granted.
        assertEquals(listOf(Manifest.permission.READ_CALENDAR), asked.requestedPermissions.toList())
        bridgeActivity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idleUntil { denied.isNotEmpty() }

        assertEquals(listOf(listOf(Manifest.permission.READ_CALENDAR)), denied)
        // The second request reported no granted list for CAMERA; the one entry is from the first
        // request.
        assertEquals(1, granted.size)
    }

    @Test
    fun accessibilitySettingOpensItsSettingsPage() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past an earlier request's throttle window
        request(activity, "ACCESSIBILITY_SETTING")
        val page = shadowOf(activity.application).nextStartedActivity
        // The settings-type permission starts SettingPermissionActivity instead of the bridge.
        assertEquals(SettingPermissionActivity::class.java.name, page.component!!.className)
        val settings = Robolectric.buildActivity(SettingPermissionActivity::class.java, page).setup().get()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(settings).nextStartedActivityForResult.intent.action)
    }
}
