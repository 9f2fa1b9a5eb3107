package com.renretix.joker

import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.joker.businesslogic.managers.InMemoryJokerLocationHolder
import com.renretix.joker.businesslogic.services.DefaultTextProvider
import com.renretix.joker.infrastructure.services.PreInitializeJoker2
import com.renretix.joker.services.FeatureJoker2
import com.renretix.joker.services.JokerService
import com.renretix.joker.services.LocalShouldShowJokerService
import com.renretix.joker.services.conditions.JokerEnablingCondition
import com.renretix.joker.services.repositories.JokerRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.joker.Tier
import com.renretix.testing.fake
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Whether the joker is offered (the should-show service JokerModuleFactory builds: the Joker 2 flag is
 * fetched, the session is kept while the location is the same, then every condition must hold) and the
 * tiers banner's title for an empty cart, a cart below the next tier and one past the top tier.
 */
@RunWith(RobolectricTestRunner::class)
class JokerShouldShowTest {

    private class FakeFeatureJoker2 : FeatureJoker2 {
        var prefetched = 0
        override fun isEnabled(): Boolean = prefetched > 0
        override suspend fun prefetchState(): Boolean { prefetched++; return true }
    }

    private class Condition(private val enabled: Boolean) : JokerEnablingCondition {
        var asked = 0
        override suspend fun isEnabled(): Boolean { asked++; return enabled }
    }

    // The user is where the joker session started, so the pre-initialization keeps it and calls nothing else.
    private fun preInitialize(): PreInitializeJoker2 {
        val holder = InMemoryJokerLocationHolder().apply { save("-34.9", "-56.1") }
        val location = fake<LocationDataRepository> {
            when (it) {
                "getLatitude" -> -34.9
                "getLongitude" -> -56.1
                else -> error("unexpected $it")
            }
        }
        return PreInitializeJoker2(
            location, holder,
            fake<JokerService> { error("unexpected $it") },
            fake<JokerRepository> { error("unexpected $it") },
            fake<JokerHelper> { error("unexpected $it") }
        )
    }

    @Test
    fun `the joker is shown when every condition holds, after the Joker 2 flag is fetched`() = runBlocking {
        val flag = FakeFeatureJoker2()
        val service = LocalShouldShowJokerService(listOf(Condition(true), Condition(true)), flag, preInitialize())

        assertTrue(service())
        assertEquals(1, flag.prefetched)
    }

    @Test
    fun `a failing condition hides the joker and the later ones are not asked`() = runBlocking {
        val later = Condition(true)
        val service = LocalShouldShowJokerService(listOf(Condition(false), later), FakeFeatureJoker2(), preInitialize())

        assertFalse(service())
        assertEquals(0, later.asked)
    }

    @Test
    fun `with no conditions the joker is shown`() = runBlocking {
        assertTrue(LocalShouldShowJokerService(emptyList(), FakeFeatureJoker2(), preInitialize())())
    }

    @Test
    fun `the tiers banner names the amount still missing for the next tier`() {
        val provider = DefaultTextProvider(RuntimeEnvironment.getApplication())
        val tiers = listOf(Tier(amount = 200.0, discount = 20.0), Tier(amount = 500.0, discount = 80.0))

        val empty = provider.getTiersBannerTitle("$", 0.0, tiers, tiers[0]).toString()
        val progressive = provider.getTiersBannerTitle("$", 320.0, tiers, tiers[1]).toString()
        val top = provider.getTiersBannerTitle("$", 600.0, tiers, tiers[1]).toString()

        assertTrue(empty, empty.contains("$80"))
        assertTrue(progressive, progressive.contains("$180") && progressive.contains("$80"))
        assertFalse(top, top.contains("$"))
    }
}
