package com.renretix.useraccount

import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.useraccount.v2.domain.actions.configurable.GetLoginButtonsConfiguration
import com.renretix.useraccount.v2.domain.model.configurable.LoginButton
import com.renretix.useraccount.v2.infrastructure.di.integratedRegisterLoginModule
import com.renretix.useraccount.v2.infrastructure.services.configurable.InvalidButtonConfigurationException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sign-in buttons' layout (GetLoginButtonsConfiguration from the v2 account module): it comes from the IRL v3
 * flag's variation, featured and other buttons in the variation's order and style; a variation without featured
 * buttons is refused, and a configuration once read is kept.
 */
@RunWith(RobolectricTestRunner::class)
class LoginButtonsConfigurationTest {

    private var variation: Any? = null
    private val flagsAsked = mutableListOf<String>()

    private val fwfExecutor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
        when (method.name) {
            "getFeature" -> {
                flagsAsked += args.first { it is String } as String
                @Suppress("UNCHECKED_CAST")
                (args.last() as (FwfResult) -> Unit)(FwfResult(variationObject = variation, isEnabled = true))
                null
            }
            "hashCode" -> 0
            "equals" -> false
            "toString" -> "FwfExecutor"
            else -> null
        }
    } as FwfExecutor

    @After
    fun tearDown() = stopKoin()

    private fun getConfiguration(): GetLoginButtonsConfiguration {
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(integratedRegisterLoginModule, module { single { fwfExecutor } }))
        }
        return PeyaGlobalContext.get().koin.get()
    }

    @Test
    fun `the flag's variation gives the featured and other buttons`() {
        variation = mapOf(
            "featured_buttons" to listOf(mapOf("type" to "phone", "style" to "primary", "order" to 1)),
            "other_buttons" to listOf(
                mapOf("type" to "google", "style" to "secondary", "order" to 2),
                mapOf("type" to "fax", "order" to 3)
            )
        )
        val getLoginButtonsConfiguration = getConfiguration()

        val configuration = getLoginButtonsConfiguration().blockingGet()

        assertEquals(listOf(LoginButton(1, LoginButton.Type.PHONE, LoginButton.Style.PRIMARY)), configuration.featuredButtons)
        assertEquals(listOf(LoginButton(2, LoginButton.Type.GOOGLE, LoginButton.Style.SECONDARY)), configuration.othersButtons)
        assertEquals(listOf("ab-and-integrated-register-login-landing-config"), flagsAsked)

        getLoginButtonsConfiguration().blockingGet()
        assertEquals(1, flagsAsked.size)
    }

    @Test
    fun `a variation without featured buttons is refused`() {
        variation = mapOf("other_buttons" to listOf(mapOf("type" to "google")))

        val error = runCatching { getConfiguration()().blockingGet() }.exceptionOrNull()

        assertTrue(error is InvalidButtonConfigurationException || error?.cause is InvalidButtonConfigurationException)
    }
}
