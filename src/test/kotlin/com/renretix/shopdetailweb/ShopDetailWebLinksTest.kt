package com.renretix.shopdetailweb

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.activities.RenreTix
import com.renretix.di.ext.getKoin
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.shopping.Shop
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.shopdetail.ShopInformationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The web shop's header links (FoodWebViewDeeplinkModuleLoader's partnerInformation, partnerRating and sharePartner),
 * routed as the app's DeeplinkRouterImpl routes them (the registries in the app's "deeplinkHandlers" list, the
 * handlers built by the app's Koin modules), on the shop the user is in: the information link opens the shop's
 * information screen, the rating link the same screen on its reviews, and the share link offers the apps that share
 * text and hands the picked one the shop's menu address (the country's site, the city and the shop's link).
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class ShopDetailWebLinksTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun loadTheFeatureModulesAndEnterTheShop() {
        PeyaDI.initFeature(app)
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).selectedShop =
            Shop().apply { id = 101; restaurantLink = "pizzeria-rambla" }
    }

    @After
    fun tearDown() {
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).selectedShop = null
        stopKoin()
    }

    /** Routes [link] from a screen, as DeeplinkRouterImpl.findHandler and resolveDeeplink do; returns the screen. */
    private fun route(link: String): Activity {
        val source = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()
        val entry = app.getKoin().get<MutableList<Any>>(named("deeplinkHandlers")).filterIsInstance<Parser>()
            .firstNotNullOf { it.parseUri(link) }
        val handler = PeyaKoinJavaComponent.get(entry.activityClass) as BaseDeeplinkHandler
        handler.setTemplateParams(entry.getParameters(link))
        handler.evaluateAndExecute(source, null, link, false, false)
        shadowOf(Looper.getMainLooper()).idle()
        return source
    }

    @Test
    fun theInformationLinkOpensTheShopsInformation() {
        val started = shadowOf(route("https://www.shop-uy.example/partnerInformation")).nextStartedActivity

        assertEquals(ShopInformationActivity::class.java.name, started.component!!.className)
        assertEquals(101L, started.getLongExtra("extra_shop_id", -1))
        assertEquals(1, started.getIntExtra("extra_type", -1))
    }

    @Test
    fun theRatingLinkOpensTheShopsReviews() {
        val started = shadowOf(route("shopapp://www.shop-uy.example/partnerRating")).nextStartedActivity

        assertEquals(ShopInformationActivity::class.java.name, started.component!!.className)
        assertEquals(101L, started.getLongExtra("extra_shop_id", -1))
        assertEquals(2, started.getIntExtra("extra_type", -1))
    }

    @Test
    fun theShareLinkHandsThePickedAppTheShopsMenuAddress() {
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).apply {
            setSelectedCountry(Country().apply { id = 3L; code = "uy"; url = "https://www.renretix.com.uy" })
            selectedCity = City().apply { name = "Ciudad Vieja" }
        }
        val chat = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.chat"; name = "com.example.chat.Send"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.chat" }
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), chat)

        val source = route("http://www.shop-uy.example/sharePartner")
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        chooser.listView.performItemClick(null, 0, 0)

        val sent = shadowOf(source).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.example.chat.Send", sent.component!!.className)
        assertEquals("https://www.renretix.com.uy/restaurantes/Ciudad+Vieja/pizzeria-rambla-menu", sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
