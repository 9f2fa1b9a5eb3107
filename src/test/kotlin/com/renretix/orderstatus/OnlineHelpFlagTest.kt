package com.renretix.orderstatus

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.orderstatus.businesslogic.usecases.IsOnlineHelpFlagEnabledUseCase
import com.renretix.orderstatus.services.fwf.FlagCache
import com.renretix.orderstatus.services.fwf.FlagRepositoryImpl
import com.renretix.orderstatus.services.fwf.FlagServiceImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The order carousel's online-help link: IsOnlineHelpFlagEnabledUseCase asks the app's flag executor
 * (through the order status' FlagServiceImpl and FlagRepositoryImpl) for "home-help-center-access", and
 * the link shows only for an enabled flag in Variation1; the repository keeps each answered flag.
 */
class OnlineHelpFlagTest {

    private val asked = mutableListOf<String>()

    /** A flag SDK answering every feature with the given state and variation. */
    private fun executor(enabled: Boolean, variation: String?) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
            if (method.name == "getFeature") {
                asked += args[0] as String
                @Suppress("UNCHECKED_CAST")
                (args.last() as (FwfResult) -> Unit)(FwfResult(args[0] as String, variation, isEnabled = enabled))
            }
            null
        } as FwfExecutor

    private fun repository(enabled: Boolean, variation: String?) =
        FlagRepositoryImpl(FlagServiceImpl(executor(enabled, variation)), FlagCache())

    private fun onlineHelp(enabled: Boolean, variation: String?) = runBlocking {
        IsOnlineHelpFlagEnabledUseCase(repository(enabled, variation))()
    }

    @Test
    fun `the help link shows for the enabled help-center flag in Variation1`() {
        assertTrue(onlineHelp(true, "Variation1"))
        assertEquals(listOf("home-help-center-access"), asked)
    }

    @Test
    fun `another variation or a disabled flag hides the help link`() {
        assertFalse(onlineHelp(true, "Control"))
        assertFalse(onlineHelp(false, "Variation1"))
        assertFalse(onlineHelp(true, null))
    }

    @Test
    fun `a flag answered once is read from the cache afterwards`() = runBlocking {
        val repository = repository(true, "Variation1")

        val first = repository.getFlag("home-help-center-access", false)
        val second = repository.getFlag("home-help-center-access", true)

        assertEquals(1, asked.size)
        assertTrue(first.isEnabled())
        assertEquals("Variation1", second.variation())
    }
}
