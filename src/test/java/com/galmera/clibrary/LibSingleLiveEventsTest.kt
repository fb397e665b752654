/*
 * Robolectric test of SingleLiveEvents. Events set before any observer are held and handed to the
 * first RESUMED observer. A later observer does not get them again. An event set on a worker
 * thread is delivered once, after the main looper runs.
 */
package com.galmera.clibrary

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.galmera.clibrary.utils.flow.SingleLiveEvents
import com.galmera.clibrary.utils.flow.observeIn
import com.galmera.clibrary.utils.flow.setEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibSingleLiveEventsTest {

    /**
     * Minimal LifecycleOwner whose state the test sets directly through its registry.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eachEventIsHandedOverOnce() {
        val source = SingleLiveEvents<String>()
        source.setEvent("a")
        source.setEvent("b")

        val first = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val seen = mutableListOf<String>()
        source.observeIn(first) { seen += it }
        // Both buffered events arrive during observeIn itself, without idling the looper.
        assertEquals(listOf("a", "b"), seen)

        // a second page subscribing later does not get the events again
        val second = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val late = mutableListOf<String>()
        source.observeIn(second) { late += it }
        assertEquals(emptyList<String>(), late)

        // an event posted from a worker thread reaches the page once, on the main thread
        Thread { source.setEvent("c") }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        // Joining both lists proves "c" was delivered to exactly one observer, once.
        assertEquals(listOf("a", "b", "c"), seen + late)
    }
}
