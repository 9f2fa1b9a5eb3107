@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.authentication_management

import com.renretix.authentication_management.fwf.launch.FwfLauncher
import com.renretix.authentication_management.services.login_otp.useCase.GetEmailRegisterFlagUseCase
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The email sign-up flag: GetEmailRegisterFlagUseCase -> FwfLauncher -> the flag service's answer. */
class EmailRegisterFlagTest {

    private val asked = mutableListOf<String>()

    /** A flag service that answers every feature with the given state and variation. */
    private fun launcher(enabled: Boolean, variation: String?) = FwfLauncher(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
            if (method.name == "getFeature") {
                asked += args[0] as String
                @Suppress("UNCHECKED_CAST")
                (args.last() as (FwfResult) -> Unit)(FwfResult(args[0] as String, variation, isEnabled = enabled))
            }
            null
        } as FwfExecutor
    )

    @Test
    fun `email sign-up is on only for the enabled Variation1, quoted or not`() = runBlocking {
        assertTrue(GetEmailRegisterFlagUseCase(launcher(true, "Variation1")).isEmailRegisterEnabled())
        assertEquals(listOf("and-email-register"), asked)
        assertTrue(GetEmailRegisterFlagUseCase(launcher(true, "\"Variation1\"")).isEmailRegisterEnabled())
        assertFalse(GetEmailRegisterFlagUseCase(launcher(false, "Variation1")).isEmailRegisterEnabled())
        assertFalse(GetEmailRegisterFlagUseCase(launcher(true, "Control")).isEmailRegisterEnabled())
        assertFalse(GetEmailRegisterFlagUseCase(launcher(true, null)).isEmailRegisterEnabled())
    }
}
