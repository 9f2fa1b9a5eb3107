package com.renretix.initialization

import com.renretix.initialization.exception.InterruptedInitializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class BaseDependencyTest {

    private class CountingDependency(private val failFirst: Boolean = false) : BaseDependency<Int>() {
        var runs = 0
        override fun onExecute(): Int {
            runs++
            if (failFirst && runs == 1) throw IllegalStateException("first run fails")
            return runs
        }
    }

    @Test
    fun `a required dependency runs once and is cached until reinitialized`() {
        val dependency = CountingDependency()
        var seen = 0
        Initializer.initSynchronously {
            requires(dependency) { seen = it }
            requires(dependency)
        }
        assertEquals(1, seen)
        assertEquals(1, dependency.runs)

        dependency.reinitialize()
        Initializer.initSynchronously { requires(dependency) { seen = it } }
        assertEquals(2, seen)
    }

    @Test
    fun `a failed dependency is marked failed and computed again on the next requirement`() {
        val dependency = CountingDependency(failFirst = true)
        try {
            Initializer.initSynchronously { requires(dependency) }
            fail("the first run should throw")
        } catch (expected: IllegalStateException) {
        }
        assertTrue(dependency.isFailed())

        var seen = 0
        Initializer.initSynchronously { requires(dependency) { seen = it } }
        assertEquals(2, seen)
        assertFalse(dependency.isFailed())
    }

    @Test(expected = InterruptedInitializationException::class)
    fun `an initializer that already finished cannot require a dependency`() {
        val dependency = CountingDependency()
        Initializer.initSynchronously {
            finish()
            requires(dependency)
        }
    }
}
