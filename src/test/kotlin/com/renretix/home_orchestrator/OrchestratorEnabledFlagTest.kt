package com.renretix.home_orchestrator

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.home_bdui.services.flags.FWFFlagService
import com.renretix.home_bdui.services.flags.InMemoryFlagRepository
import com.renretix.home_orchestrator.domain.action.GetOrchestratorIsEnabled
import com.renretix.models.fwf.FwfResult
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The home orchestrator's switch: GetOrchestratorIsEnabled reads "and-home-orchestrator-enabled"
 * through the app's FWFFlagService, which keeps each answered flag for the next read.
 */
class OrchestratorEnabledFlagTest {

    private val asked = mutableListOf<String>()

    /** A flag SDK answering every feature with the given state. */
    private fun executor(enabled: Boolean) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
            if (method.name == "getFeature") {
                asked += args[0] as String
                @Suppress("UNCHECKED_CAST")
                (args.last() as (FwfResult) -> Unit)(FwfResult(args[0] as String, null, isEnabled = enabled))
            }
            null
        } as FwfExecutor

    private fun isEnabled(enabled: Boolean, repository: InMemoryFlagRepository = InMemoryFlagRepository()) =
        runBlocking { GetOrchestratorIsEnabled(FWFFlagService(executor(enabled), repository))() }

    @Test
    fun `the orchestrator runs when its flag is on`() {
        assertTrue(isEnabled(true))
        assertEquals(listOf("and-home-orchestrator-enabled"), asked)
    }

    @Test
    fun `the orchestrator stays off when its flag is off`() {
        assertFalse(isEnabled(false))
    }

    @Test
    fun `a flag already answered is not asked again`() {
        val repository = InMemoryFlagRepository()
        isEnabled(true, repository)

        assertTrue(isEnabled(false, repository))
        assertEquals(1, asked.size)
    }
}
