package com.renretix.baseui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.renretix.baseui.arch.SingleLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleLiveDataTest {

    private fun startedOwner() = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.STARTED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun anEventReachesTheScreenOnceAndIsNotReplayedToALaterObserver() {
        val events = SingleLiveData<String?>()
        val first = mutableListOf<String?>()
        val later = mutableListOf<String?>()
        events.observe(startedOwner()) { first += it }

        events.value = "go_to_checkout"
        events.observe(startedOwner()) { later += it }

        assertEquals(listOf("go_to_checkout"), first)
        assertEquals(emptyList<String?>(), later)

        events.call()
        assertEquals("a second event reaches one observer", 2, first.size + later.size)
    }
}
