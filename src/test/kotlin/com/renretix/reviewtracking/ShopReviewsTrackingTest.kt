package com.renretix.reviewtracking

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.shopdetail.ShopInformationActivity
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.recordTracking
import com.renretix.tracking.TrackingManager
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A shop's reviews screen through the app's graphs: opened from the shop (ShopInformationActivity.startReviews), its
 * presenter (Koin's ReviewsPresenter with the reviewtracking ReviewContextWrapper) reports "review_loaded" with the
 * shop's id through TrackingManager and lists the shop's reviews from the backend (a MockWebServer through the
 * "backend.url" setting).
 */
class ShopReviewsTrackingTest : FeatureModulesOnMockServer() {

    private val sent = CopyOnWriteArrayList<Pair<String, Map<String, Any?>>>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl!!
        asked += url.encodedPath + "?" + url.encodedQuery.orEmpty()
        return if (url.encodedPath.endsWith("/restaurants/9/reviews")) MockResponse().setBody(
            """{"reviews": [
                {"generalScore": 5, "description": "Great burgers", "userName": "Ana", "registeredDate": "2026-12-01T12:00:00Z"},
                {"generalScore": 3, "description": "A bit cold", "userName": "Luis", "registeredDate": "2026-12-02T12:00:00Z"}]}"""
        ) else null
    }

    @Before
    fun setUp() {
        recordTracking(sent)
    }

    @Test
    fun theShopsReviewsReportTheirLoadingWithTheShopAndListTheReviews() {
        val shop = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShopInformationActivity.startReviews(shop, 9L)
        // As after the app's start-up (the splash marks it), so the screen doesn't restart the app.
        BaseInitializedActivity.initialized = true
        val reviews = try {
            Robolectric.buildActivity(ShopInformationActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        } finally {
            BaseInitializedActivity.initialized = false
        }

        val list = reviews.findViewById<RecyclerView>(R.id.listViewFragmentComments)
        runUntil("the reviews") { (list.adapter?.itemCount ?: 0) >= 2 && sent.any { it.first == "review_loaded" } }

        assertEquals(listOf(mapOf("shopId" to "9")), sent.filter { it.first == "review_loaded" }.map { (_, props) -> props.filterKeys { it == "shopId" } })
        assertEquals(listOf("max=10&offset=0&minLength=1"), asked.filter { it.contains("/restaurants/9/reviews") }.map { it.substringAfter("?") })
    }
}
