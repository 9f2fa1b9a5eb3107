package com.renretix.review

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.review.view.activities.OrderReviewWebActivity
import com.renretix.servicecore.internal.core.ServiceProperties
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The review flows as ReviewDI joins them: a logged-in user's web review opens the feedback form
 * for the order's survey (rider or vertical, with the rating the user already gave), and a user
 * without a session gets no screen.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewFlowTest {

    private val app = RuntimeEnvironment.getApplication()

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private fun start(userHash: String?) {
        startKoinPeya {
            androidContext(app)
            modules(module {
                single(named("deeplinkHandlers")) { mutableListOf<Any>() }
                single<UserProperties> { fake { if (it == "userHash") userHash else null } }
                single<UserActivationFlows> { fake { null } }
                single<ReportHandlerInterface> { fake { null } }
                single<LocationDataRepository> { fake { if (it == "getCountryCode") "uy" else null } }
                single<AppProperties> {
                    fake {
                        when (it) {
                            "isDemoFlavor" -> false
                            "appParamId" -> "android"
                            else -> null
                        }
                    }
                }
                single<ServiceProperties> { fake { if (it == "getApiToken") "tkn" else null } }
            })
        }
        // ReviewDI is the app's (PeyaDI's) entry to the review part.
        Class.forName("com.renretix.review.di.ReviewDI").let { di ->
            val companion = di.getField("Companion").get(null)
            companion.javaClass.getMethod("init", android.app.Application::class.java).invoke(companion, app)
        }
    }

    @After
    fun tearDown() = stopKoin()

    private fun openWebReview(source: Activity, isNewVertical: Boolean) =
        PeyaGlobalContext.get().koin.get<ReviewFlows>().goToWebReview(
            source, 77L, "2026-12-01", "DELIVERY", "sv-1", "rs-9", "GROCERIES", "Kiosco",
            isNewVertical, ReviewFlows.PolarRating.NEGATIVE, ReviewFlows.StarRating.FOUR_STAR,
        )

    @Test
    fun `a logged-in user's web review opens the feedback form of the order's survey`() {
        start("hash-1")
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        openWebReview(source, isNewVertical = false)
        val started = shadowOf(source).nextStartedActivity
        assertEquals(OrderReviewWebActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(OrderReviewWebActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = screen.findViewById<WebView>(R.id.wv_review)
        assertEquals(
            "https://web-apps.example/feedback/rider?c=.uy&survey=sv-1&resource=rs-9&preselected=down&vertical=groceries" +
                "&device=android&vendorName=Kiosco&orderDate=2026-12-01&orderType=DELIVERY&language=es&token=tkn",
            shadowOf(webView).lastLoadedUrl,
        )

        openWebReview(source, isNewVertical = true)
        val vertical = Robolectric.buildActivity(OrderReviewWebActivity::class.java, shadowOf(source).nextStartedActivity).setup().get()
        assertEquals(
            "https://web-apps.example/feedback/vertical?c=.uy&survey=sv-1&resource=rs-9&preselected=4&vertical=groceries" +
                "&device=android&vendorName=Kiosco&orderDate=2026-12-01&orderType=DELIVERY&language=es&token=tkn",
            shadowOf(vertical.findViewById<WebView>(R.id.wv_review)).lastLoadedUrl,
        )
    }

    @Test
    fun `without a session no review screen opens`() {
        start(null)
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        openWebReview(source, isNewVertical = false)
        assertNull(shadowOf(source).nextStartedActivity)
    }
}
