/*
 * Robolectric test that ModuleManager.isModuleEnable follows the JSON config passed to init. No
 * module is on before init, only the listed scenes are on after an enabled config, and none is on
 * after a disabled one. MMKV must be initialised before the first query.
 */
package com.teltavel.`is`

import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomModuleManagerTest {

    /**
     * Enabled modules in enum declaration order.
     */
    private fun switches() = ModuleId.values().filter { ModuleManager.isModuleEnable(it) }

    @Test
    fun modulesAnswerOnAndOffFromTheSwitches() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        assertEquals(emptyList<ModuleId>(), switches())

        ModuleManager.init("""{"enable":true,"adapterClass":"a","scenesList":[{"placementId":"1","scenes":"splash"},{"placementId":"2","scenes":"news"}]}""")
        // The scenes values "splash" and "news" switch on SPLASH and NEWS; no other module is
        // enabled.
        assertEquals(listOf(ModuleId.SPLASH, ModuleId.NEWS), switches())

        ModuleManager.init("""{"enable":false,"adapterClass":"a","scenesList":[{"placementId":"1","scenes":"splash"}]}""")
        assertEquals(emptyList<ModuleId>(), switches())
    }
}
