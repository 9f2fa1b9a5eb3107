@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.user_checkin

import com.renretix.commons.flows.InitializationLocationFlow
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.user_checkin.core.fwf.CheckInFwfManagerImpl_Factory
import com.renretix.user_checkin.core.services.ExternalWrapperDataSourceImpl_Factory
import com.renretix.user_checkin.cross.fwf.IsEnabledFwFDynamicOnboarding
import com.renretix.user_checkin.cross.fwf.IsEnabledFwFWelcomeFlow
import com.renretix.user_checkin.orchestrator.domain.entities.ChainResponsibilityType
import com.renretix.user_checkin.orchestrator.domain.usecases.GetChainResponsibilityTypeImpl_Factory
import com.renretix.user_checkin.orchestrator.services.repositories.ExperimentsRepositoryImpl_Factory
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The check-in's flags (welcome flow, dynamic onboarding, the IRL-first chain) through its flag manager and the external wrapper
 * that the Hilt graph builds over the app's flag executor: each asks its own flag and answers the flag's state.
 */
class CheckInFlagsTest {

    private val askedFlags = mutableListOf<String>()
    private val defaults = mutableListOf<Boolean>()

    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The flag SDK: only the flags in [enabled] are on. */
    private fun flags(vararg enabled: String) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(FwfExecutor::class.java)
    ) { _, method, args ->
        if (method.name == "getFeature") {
            val name = args[0] as String
            askedFlags += name
            defaults += args[1] as Boolean
            @Suppress("UNCHECKED_CAST")
            (args.last() as (FwfResult) -> Unit)(FwfResult(name, null, isEnabled = name in enabled))
        }
        null
    } as FwfExecutor

    private fun manager(executor: FwfExecutor) = CheckInFwfManagerImpl_Factory.newInstance(
        ExternalWrapperDataSourceImpl_Factory.newInstance(
            none<LocationDataRepository>(), none<UserDataRepository>(), none<InitializationLocationFlow>(), executor
        )
    )

    @Test
    fun `the welcome flow shows only while its own flag is on`() = runBlocking {
        assertTrue(IsEnabledFwFWelcomeFlow(manager(flags("ckin-and-welcomeflow")))())
        assertFalse(IsEnabledFwFWelcomeFlow(manager(flags("ckin-and-od")))())
        assertEquals(listOf("ckin-and-welcomeflow", "ckin-and-welcomeflow"), askedFlags)
    }

    @Test
    fun `the dynamic onboarding asks its own flag`() = runBlocking {
        assertTrue(IsEnabledFwFDynamicOnboarding(manager(flags("ckin-and-od")))())
        assertEquals(listOf("ckin-and-od"), askedFlags)
    }

    @Test
    fun `the check-in chain starts with IRL while its flag is on, which is the flag's default`() = runBlocking {
        suspend fun chain(executor: FwfExecutor) =
            GetChainResponsibilityTypeImpl_Factory.newInstance(ExperimentsRepositoryImpl_Factory.newInstance(manager(executor)))()
        assertEquals(ChainResponsibilityType.FirstIRL, chain(flags("and-irl-onboarding")))
        assertEquals(ChainResponsibilityType.Default, chain(flags()))
        assertEquals(listOf("and-irl-onboarding", "and-irl-onboarding"), askedFlags)
        assertEquals(listOf(true, true), defaults)
    }
}
