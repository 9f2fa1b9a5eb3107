package com.renretix.location_flows

import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.testing.recordTracking
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The location submission's start link (location_flows/submission_started, which the check-in's disambiguation step
 * routes when a user starts giving a location), routed by the app's deeplink service router over location_flows'
 * loader: its handler tracks the submission's start with the origin the link names; a link with an origin the app
 * does not know tracks nothing.
 * Runs on the app's own application (its Hilt graph builds the tracker), in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class LocationSubmissionLinkAppTest {

    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    @Before
    fun setUp() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
        recordTracking(sent)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun route(link: String) = runBlocking {
        PeyaKoinJavaComponent.get(DeeplinkServiceRouter::class.java)(link, Any::class.java)
    }

    private fun started() = synchronized(sent) { sent.filter { it.first == "location_submission_started" }.map { it.second } }

    @Test
    fun theLinkTracksTheSubmissionsStartWithItsOrigin() {
        route("renretix://location_flows/submission_started?origin_submission=onboarding&location_method=gps")

        assertEquals(listOf("onboarding"), started().map { it["origin"] })
    }

    @Test
    fun anOriginTheAppDoesNotKnowTracksNothing() {
        route("renretix://location_flows/submission_started?origin_submission=elsewhere")

        assertEquals(emptyList<Map<String, Any?>>(), started())
    }
}
