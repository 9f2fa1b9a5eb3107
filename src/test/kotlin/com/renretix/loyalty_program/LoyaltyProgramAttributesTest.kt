package com.renretix.loyalty_program

import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.loyalty_program.domain.fwf.LoyaltyProgramFWFManager
import com.renretix.testing.FeatureModulesOnMockServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The loyalty program's side-menu flag as the home menu asks for it, through the app's graphs and the program's own
 * services: before the flag is read, the user's latest subscription and the plans of the user's country are asked for
 * (the loyalty services, as LoyaltyProgramDI builds them), and their answers become the flag's user attributes.
 * Runs on the app's own application; its calls go to a MockWebServer through the "backend.url" setting.
 */
class LoyaltyProgramAttributesTest : FeatureModulesOnMockServer() {

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl!!
        asked += url.encodedPath + "?" + url.encodedQuery.orEmpty()
        return when {
            url.encodedPath.endsWith("/loyalty-program/subscriptions/latest") -> MockResponse().setBody("""{"status": "CANCELLED"}""")
            url.encodedPath.endsWith("/loyalty-program/plans") -> MockResponse().setBody("""{"count": 2}""")
            else -> null
        }
    }

    @Test
    fun theSideMenuFlagCarriesTheUsersSubscriptionAndTheCountrysPlans() {
        val fwf = PeyaKoinJavaComponent.get(FwfManagerInterface::class.java)
        var answered = false

        PeyaKoinJavaComponent.get(LoyaltyProgramFWFManager::class.java).getFeatureLoyaltyProgramShowSideMenuEntryPoint { answered = true }

        runUntil("the loyalty attributes") {
            fwf.hasUserValue("latestSubscriptionStatus", "CANCELLED") && fwf.hasUserValue("hasAvailablePlan", true)
        }
        assertTrue(answered)
        assertTrue(fwf.hasUserValue("countryId", 3L))
        assertEquals(
            setOf("/loyalty-program/subscriptions/latest?", "/loyalty-program/plans?countryId=3&userId=0"),
            asked.map { it.substring(it.indexOf("/loyalty-program")) }.toSet(),
        )
    }
}
