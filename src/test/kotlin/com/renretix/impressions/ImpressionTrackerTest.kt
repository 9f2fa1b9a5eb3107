package com.renretix.impressions

import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImpressionTrackerTest {

    private val screen = Rect(0f, 0f, 100f, 200f)
    private val seen = mutableListOf<String>()

    private fun ImpressionTracker.show(key: String, bounds: Rect) =
        track(viewId = 1, boundsInWindow = bounds, viewRect = screen, key = key, onImpression = { seen.add(key) })

    @Test
    fun `an element at least half on screen is reported once, until the tracker is released`() {
        val tracker = ImpressionTracker(0)
        tracker.show("half", Rect(0f, 150f, 100f, 250f))
        tracker.show("half", Rect(0f, 100f, 100f, 200f))
        tracker.show("mostly-off", Rect(0f, 190f, 100f, 290f))
        assertEquals(listOf("half"), seen)

        tracker.release()
        tracker.show("half", Rect(0f, 100f, 100f, 200f))
        assertEquals(listOf("half", "half"), seen)
    }

    @Test
    fun `with a minimum time the element must stay visible that long, and leaving the screen forgets it`() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val tracker = ImpressionTracker(1_000)
        tracker.attach(owner)

        tracker.show("a", Rect(0f, 0f, 100f, 100f))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(emptyList<String>(), seen)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(listOf("a"), seen)

        tracker.show("b", Rect(0f, 0f, 100f, 100f))
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_000))
        assertEquals(listOf("a"), seen)
    }
}
