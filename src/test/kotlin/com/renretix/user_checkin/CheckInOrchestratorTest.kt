@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.user_checkin

import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.event.LocationChanged
import com.renretix.models.models.location.Country
import com.renretix.models.session.data.UserData
import com.renretix.user_checkin.core.services.ExternalWrapperDataSource
import com.renretix.user_checkin.orchestrator.domain.actions.Orchestrator
import com.renretix.user_checkin.orchestrator.domain.actions.OrchestratorImpl_Factory
import com.renretix.user_checkin.orchestrator.domain.actions.steps.FinishOnBoardingStepImpl_Factory
import com.renretix.user_checkin.orchestrator.domain.actions.steps.ResolveLocationStepImpl_Factory
import com.renretix.user_checkin.orchestrator.domain.actions.steps.SelectionCountryStepImpl_Factory
import com.renretix.user_checkin.orchestrator.domain.actions.steps.StartOnBoardingStepImpl_Factory
import com.renretix.user_checkin.orchestrator.domain.actions.steps.UserIntelStepImpl_Factory
import com.renretix.user_checkin.orchestrator.domain.actions.steps.UserLoginStepImpl_Factory
import com.renretix.user_checkin.orchestrator.domain.entities.ChainResponsibilityType
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow.OrchestratorState
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlowImpl_Factory
import com.renretix.user_checkin.orchestrator.domain.usecases.GetChainResponsibilityType
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplaySelectionCountryImpl_Factory
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplayUserIntelImpl_Factory
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldInitializeLocationFlowsImpl_Factory
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldOpenUserIRLImpl_Factory
import com.renretix.user_checkin.orchestrator.services.repositories.ExternalWrapperSourceRepository_Factory
import com.renretix.user_checkin.orchestrator.services.repositories.OrchestratorStepSourceRepository_Factory
import com.renretix.user_checkin.orchestrator.services.sources.local.OrchestratorStepLocalDataSource_Factory
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The check-in chain that the splash's OrchestratorActivity runs, built as the app's Dagger graph builds it (the
 * *_Factory classes): each run stops at the first step that has something to show, and a step already done is
 * passed on the next run.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInOrchestratorTest {

    private var country: Country? = null
    private var point = true
    private var logged = false
    private var locationRequests = 0

    private val wrapper = object : ExternalWrapperDataSource {
        override suspend fun getUserData(): UserData? = UserData().apply { if (logged) userHash = "h-1" }
        override fun executeUserLocationRequesting() { locationRequests++ }
        override fun getFeature(
            feature: String, defaultValue: Boolean, trackResponse: Boolean, forceRequest: Boolean?,
            onResponse: (FwfResult) -> Unit
        ) = Unit
        override val locationChangesFlow: Flow<LocationChanged> = emptyFlow()
        override val selectedCountry: Country? get() = country
        override fun hasPoint(): Boolean = point
    }

    private val stateFlow = OrchestratorStateFlowImpl_Factory.newInstance()

    private fun orchestrator(type: ChainResponsibilityType): Orchestrator {
        val steps = OrchestratorStepSourceRepository_Factory.newInstance(OrchestratorStepLocalDataSource_Factory.newInstance(wrapper))
        return OrchestratorImpl_Factory.newInstance(
            StartOnBoardingStepImpl_Factory.newInstance(),
            SelectionCountryStepImpl_Factory.newInstance(ShouldDisplaySelectionCountryImpl_Factory.newInstance(steps), stateFlow),
            UserLoginStepImpl_Factory.newInstance(ShouldOpenUserIRLImpl_Factory.newInstance(steps), stateFlow),
            ResolveLocationStepImpl_Factory.newInstance(
                ShouldInitializeLocationFlowsImpl_Factory.newInstance(steps),
                ExternalWrapperSourceRepository_Factory.newInstance(wrapper)
            ),
            UserIntelStepImpl_Factory.newInstance(ShouldDisplayUserIntelImpl_Factory.newInstance(steps), stateFlow),
            FinishOnBoardingStepImpl_Factory.newInstance(stateFlow),
            object : GetChainResponsibilityType {
                override suspend fun invoke() = type
            }
        )
    }

    /** Runs the chain [runs] times after one setup and returns the states the steps published. */
    private fun run(orchestrator: Orchestrator, runs: Int, between: () -> Unit = {}): List<OrchestratorState> = runBlocking {
        val states = mutableListOf<OrchestratorState>()
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { stateFlow.subscribeState().collect { states += it } }
        var setUp = false
        orchestrator.setup { setUp = true }
        assertTrue(setUp)
        repeat(runs) {
            orchestrator.execute()
            between()
        }
        yield()
        collector.cancel()
        states
    }

    @Test
    fun `a first start goes through the country, the sign-in and the user intel before home`() {
        val states = run(orchestrator(ChainResponsibilityType.Default), runs = 4) { country = Country().apply { id = 2L } }

        assertEquals(
            listOf(
                OrchestratorState.SelectCountry,
                OrchestratorState.Authenticate,
                OrchestratorState.UserIntel,
                OrchestratorState.FinishOnBoarding
            ),
            states
        )
    }

    @Test
    fun `the IRL-first chain asks for the sign-in before the country`() {
        val states = run(orchestrator(ChainResponsibilityType.FirstIRL), runs = 2)

        assertEquals(listOf(OrchestratorState.Authenticate, OrchestratorState.SelectCountry), states)
    }

    @Test
    fun `a signed-in user with a location skips to home after the user intel`() {
        logged = true
        country = Country().apply { id = 2L }

        val states = run(orchestrator(ChainResponsibilityType.Default), runs = 2)

        assertEquals(listOf(OrchestratorState.UserIntel, OrchestratorState.FinishOnBoarding), states)
    }

    @Test
    fun `without a location point the chain asks the app for the location and waits`() {
        logged = true
        country = Country().apply { id = 2L }
        point = false

        val states = run(orchestrator(ChainResponsibilityType.Default), runs = 1)

        assertEquals(emptyList<OrchestratorState>(), states)
        assertEquals(1, locationRequests)
    }
}
