package com.renretix.useraccount

import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.useraccount.v2.delivery.greeting.GreetingPublisher
import com.renretix.useraccount.v2.delivery.phoneValidation.StickyPublisher
import com.renretix.useraccount.v2.domain.model.User
import com.renretix.useraccount.v2.infrastructure.di.integratedRegisterLoginModule
import com.renretix.useraccount.v2.infrastructure.model.WelcomeEventV2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The greeting a sign-in leaves for the next screen: the v2 account module's GreetingPublisher posts it as a sticky
 * event, and the screen that reads it consumes it.
 */
@RunWith(RobolectricTestRunner::class)
class SignInGreetingTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a signed-in user's greeting waits for the next screen and is read once`() {
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(integratedRegisterLoginModule))
        }
        val koin = PeyaGlobalContext.get().koin
        val sticky = koin.get<StickyPublisher>()

        koin.get<GreetingPublisher>().publish(User(name = "Ana", lastName = "Paz", orderNotificationSMS = ""), "Hola")

        assertEquals("¡Hola Ana Paz!", sticky.getLastAndRemoveIt(WelcomeEventV2::class.java)?.greeting)
        assertNull(sticky.getLastAndRemoveIt(WelcomeEventV2::class.java))
    }
}
