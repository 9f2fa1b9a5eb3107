package com.renretix.di

import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.androidApplication
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.get
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KoinPeyaTest {

    private class Greeter(val name: String)
    private class Consumer : PeyaKoinComponent

    @After
    fun tearDown() = stopKoin()

    @Test
    fun modulesOfEveryStartCallResolveThroughPeyaComponents() {
        val app = RuntimeEnvironment.getApplication()
        startKoinPeya {
            androidContext(app)
            modules(module { single { Greeter(androidApplication().packageName) } })
        }
        // A later call (as each feature's DI object makes) adds to the same container.
        startKoinPeya {
            androidContext(app)
            modules(module { factory { 42 } })
        }

        assertEquals(app.packageName, Consumer().get<Greeter>().name)
        assertEquals(42, PeyaKoinJavaComponent.get(Int::class.javaObjectType))
        assertSame(PeyaKoinJavaComponent.get(Greeter::class.java), Consumer().get<Greeter>())
    }

    @Test
    fun firstStartWithoutAndroidContextFailsAndNothingIsStarted() {
        assertThrows(Exception::class.java) { startKoinPeya { modules(module { }) } }
        assertThrows(IllegalStateException::class.java) { PeyaGlobalContext.get() }
    }
}
