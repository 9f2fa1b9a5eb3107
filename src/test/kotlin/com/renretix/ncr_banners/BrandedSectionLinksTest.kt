package com.renretix.ncr_banners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.ncr_banners.view.activities.BrandedBannerActivity
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.shoplist.ui.activity.LauncherActivity
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.descendants
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The branded section's links (BrandedBannersDeeplinkModuleLoader), routed by the app's DeeplinkRouter to the handlers
 * BrandedBannerDI's module builds: a banner detail link opens the branded banner screen of its shop and banner, which
 * loads the shop and the banner from their services and lists the banner's products; a branded section link asks the
 * banner service for the section's link at the user's point and follows it to the same screen, or, where the service
 * answers that the section has ended, sends the user home with its message.
 * Runs on the app's own application; the calls go to a MockWebServer through the "backend.url" setting.
 */
class BrandedSectionLinksTest : FeatureModulesOnMockServer() {

    private val app = RuntimeEnvironment.getApplication()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl!!
        asked += url.encodedPath + "?" + url.encodedQuery.orEmpty()
        return when {
            url.encodedPath.endsWith("/restaurants/5") -> MockResponse().setBody(SHOP)
            url.encodedPath.endsWith("/branded-banners/5/banners/b-1") -> MockResponse().setBody(BANNER)
            url.encodedPath.endsWith("/branded-banners-deeplink") && url.queryParameter("bannerID") == "b-9" ->
                MockResponse().setBody("""{"code": "SECTION_ENDED", "messages": ["This section has ended"]}""")
            url.encodedPath.endsWith("/branded-banners-deeplink") ->
                MockResponse().setBody("""{"deeplink": "$BANNER_DETAIL_LINK"}""")
            else -> null
        }
    }

    override val country: Country? = null

    override val splashDone = true

    @Before
    fun setUp() {
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).apply {
            setSelectedCountry(Country().apply { id = 3L; code = "uy"; currency = "$" })
            latitude = -34.9
            longitude = -56.16
            areaId = 33
            lastSearchTpe = SearchType.CURRENT_LOCATION
        }
    }

    /** The link routed by the app's router from a screen; the branded banner screen it opens, started. */
    private fun openLink(link: String): BrandedBannerActivity = startLink(link).get()

    private fun startLink(link: String): ActivityController<BrandedBannerActivity> {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaKoinJavaComponent.get(DeeplinkRouter::class.java).resolveDeeplink(source, link, false)
        var started: android.content.Intent? = null
        runUntil("the branded banner screen") {
            started = started ?: shadowOf(source).nextStartedActivity
            started != null
        }
        assertEquals(BrandedBannerActivity::class.java.name, started!!.component!!.className)
        return Robolectric.buildActivity(BrandedBannerActivity::class.java, started).setup()
    }

    private fun assertShowsTheBannersProducts(screen: BrandedBannerActivity) {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewItems)
        runUntil("the banner's products") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 4000)
        val texts = (0 until list.childCount).flatMap { descendants(list.getChildAt(it)).filterIsInstance<TextView>().map { v -> v.text.toString() }.toList() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Chips", "Nuts")))
        assertEquals("Snacks week", screen.findViewById<TextView>(R.id.sectionTitle).text.toString())
        assertEquals(1, asked.count { it.contains("/branded-banners/5/banners/b-1") })
    }

    @Test
    fun aBannerDetailLinkOpensTheBannersProducts() {
        val screen = startLink(BANNER_DETAIL_LINK)
        assertShowsTheBannersProducts(screen.get())

        // Turned, the screen is built again by the system, its fragment too, and shows the products again.
        screen.recreate()
        val list = screen.get().findViewById<RecyclerView>(R.id.recyclerViewItems)
        runUntil("the banner's products after the turn") { (list.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun aBrandedSectionLinkFollowsTheSectionsLinkAtTheUsersPoint() {
        // The section's links are followed with the flag on, as the flags service stores it.
        PeyaKoinJavaComponent.get(FwfExecutor::class.java).getFeature("groceries-nmr-deeplink-a-banner-section", true) { }

        val screen = openLink("foodorder://brandedSection?bannerId=b-1")

        val lookup = asked.single { it.contains("/branded-banners-deeplink") }
        assertEquals(true, lookup.contains("lat=-34.9") && lookup.contains("lon=-56.16") && lookup.contains("bannerID=b-1"))
        assertShowsTheBannersProducts(screen)
    }

    @Test
    fun aSectionThatHasEndedSendsTheUserHomeWithItsMessageOnly() {
        PeyaKoinJavaComponent.get(FwfExecutor::class.java).getFeature("groceries-nmr-deeplink-a-banner-section", true) { }

        // A web link the app is opened with: the splash routes the link its own intent carries.
        val link = "https://www.foodorder-com-uy.example/brandedSection?bannerId=b-9"
        val source = Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        PeyaKoinJavaComponent.get(DeeplinkRouter::class.java).resolveDeeplink(source, null, false)

        val started = mutableListOf<Intent>()
        runUntil("the home screen") {
            generateSequence { shadowOf(source).nextStartedActivity }.toCollection(started)
            started.isNotEmpty()
        }
        shadowOf(Looper.getMainLooper()).idle()
        generateSequence { shadowOf(source).nextStartedActivity }.toCollection(started)
        // Home shows the section's message, and the user stays there: the link goes to no browser.
        assertEquals(listOf(LauncherActivity::class.java.name), started.map { it.component?.className ?: it.dataString })
        assertEquals("This section has ended", started.single().getStringExtra("toast_message"))
    }

    private companion object {
        const val BANNER_DETAIL_LINK = "foodorder://ncr/bannerDetail?shopId=5&bannerId=b-1&avoidShopDetailLoad=true"

        val SHOP = """{"restaurant": {"id": 5, "name": "Market", "businessType": "GROCERIES", "opened": 1}}"""

        val BANNER = """{"bannerId": "b-1", "partner": 5, "name": "Snacks", "campaignId": "c-1", "image": "/banners/b-1.png",
            "headers": {"primary": "Snacks week", "secondary": "Market"},
            "products": [{"id": 11, "name": "Chips", "price": 120.0}, {"id": 12, "name": "Nuts", "price": 90.5}]}"""
    }
}
