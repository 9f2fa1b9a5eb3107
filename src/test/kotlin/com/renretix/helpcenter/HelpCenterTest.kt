@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.helpcenter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.renretix.commons.properties.AppProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.helpcenter.businesslogic.deeplinks.HelpCenterDeeplinkHandler
import com.renretix.helpcenter.businesslogic.deeplinks.HelpCenterDeeplinkModuleLoader
import com.renretix.helpcenter.di.HelpCenterDI
import com.renretix.helpcenter.view.activities.helpcenter.HelpCenterWebActivity
import com.renretix.helpcenter.view.activities.survey.CustomerSurveyActivity
import com.renretix.models.errors.ServiceError
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.servicecore.internal.core.errors.SupportedErrors
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.services.onlinehelp.managers.HelpCenterApiManager
import com.renretix.services.onlinehelp.managers.HelpCenterApiManagerImpl
import java.lang.reflect.Proxy
import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClass
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The help center as HelpCenterDI joins it: the onlinehelp link opens the help center screen for
 * the order (and case) it names; the screen asks the help center service for its page with the
 * user's session and loads it, or shows the error when the service fails.
 */
@RunWith(RobolectricTestRunner::class)
class HelpCenterTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val deeplinkHandlers = mutableListOf<Any>()

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Before
    fun setUp() {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val apiClient = object : ApiClient {
            override fun <T : Any, R : KAnnotatedElement> create(service: KClass<T>, method: R): T = retrofit.create(service.java)
            override fun getKnownErrors(annotatedElement: KAnnotatedElement): Set<SupportedErrors> = emptySet()
        }
        startKoinPeya {
            androidContext(app)
            modules(module {
                single(named("deeplinkHandlers")) { deeplinkHandlers }
                single { Session().apply { userId = 77L; userEmail = "ana@example.com" } }
                single<AppProperties> { fake { if (it == "getVersionName") "9.1" else if (it == "getDeviceId") "dev-1" else null } }
                single<ServiceProperties> { fake { if (it == "getApiToken") "tok-5" else null } }
                single<LocationDataRepository> { fake { if (it == "getCountryCode") "uy" else null } }
                single { Preferences(app) }
                single<HelpCenterApiManager> { HelpCenterApiManagerImpl(apiClient) }
                single<ServiceErrorManager> { object : ServiceErrorManager { override fun process(throwable: Throwable) = ServiceError(1, 500) } }
            })
        }
        HelpCenterDI.init(app)
    }

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    private fun openLink(link: String): HelpCenterWebActivity {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaGlobalContext.get().koin.get<HelpCenterDeeplinkHandler>().execute(source, {}, link, false, false)
        val started = shadowOf(source).nextStartedActivity
        assertEquals(HelpCenterWebActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(HelpCenterWebActivity::class.java, started).setup().get()
    }

    private fun awaitUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun <T : View> Activity.find(type: Class<T>): T {
        fun search(view: View): View? = if (type.isInstance(view)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { search(g.getChildAt(it)) } }
        return type.cast(search(window.decorView))!!
    }

    @Test
    fun `the onlinehelp link opens the order's help center page that the service gives`() {
        server.enqueue(MockResponse().setBody("""{"url":"https://help.example/start?s=1"}"""))

        val screen = openLink("renretix://onlinehelp?order_id=42&case_id=c-7")
        val webView = screen.find(WebView::class.java)
        awaitUntil { shadowOf(webView).lastLoadedUrl != null }

        assertTrue(deeplinkHandlers.single() is HelpCenterDeeplinkModuleLoader)
        assertEquals("https://help.example/start?s=1", shadowOf(webView).lastLoadedUrl)
        val request = server.takeRequest().requestUrl!!
        assertEquals("42", request.queryParameter("orderId"))
        assertEquals("77", request.queryParameter("userId"))
        assertEquals("tok-5", request.queryParameter("userToken"))
        assertEquals("UY", request.queryParameter("country"))
    }

    @Test
    fun `a failing service shows the error instead of the page`() {
        server.enqueue(MockResponse().setResponseCode(500))

        val screen = openLink("renretix://onlinehelp")
        val error = screen.find(TextView::class.java)
        awaitUntil { error.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, screen.find(WebView::class.java).visibility)
    }

    @Test
    fun `a link whose order id is not a number opens the general help center`() {
        server.enqueue(MockResponse().setBody("""{"url":"https://help.example/start?s=1"}"""))

        val screen = openLink("renretix://onlinehelp?order_id=abc")
        val webView = screen.find(WebView::class.java)
        awaitUntil { shadowOf(webView).lastLoadedUrl != null }

        assertEquals("https://help.example/start?s=1", shadowOf(webView).lastLoadedUrl)
        assertNull(server.takeRequest().requestUrl!!.queryParameter("orderId"))
    }

    @Test
    fun `the help center screen keeps its page after a rotation`() {
        server.enqueue(MockResponse().setBody("""{"url":"https://help.example/start?s=1"}"""))
        server.enqueue(MockResponse().setBody("""{"url":"https://help.example/start?s=1"}"""))
        val screen = Robolectric.buildActivity(
            HelpCenterWebActivity::class.java, HelpCenterWebActivity.getIntent(app, 42L, "", "push")
        ).setup()

        screen.recreate()
        val webView = screen.get().find(WebView::class.java)
        awaitUntil { shadowOf(webView).lastLoadedUrl != null }

        assertEquals("https://help.example/start?s=1", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun `the customer survey shows its page, and closing it clears the survey's session but keeps its days`() {
        val preferences = PeyaGlobalContext.get().koin.get<Preferences>()
        listOf("deflection", "session", "global_entity", "days").forEach { preferences.setString("pref_csat_survey_$it", "v-$it") }
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        val survey = Robolectric.buildActivity(
            CustomerSurveyActivity::class.java, CustomerSurveyActivity.getIntent(source, "s-1", "d-2", "g-3")
        ).setup().get()
        val webView = survey.find(WebView::class.java)
        awaitUntil { shadowOf(webView).lastLoadedUrl != null }
        survey.onBackPressed()

        assertEquals(
            "https://surveys.example/jfe/form/SURVEY_ID_PLACEHOLDER?global_ccr_code=d-2&global_entity_id=g-3&source=helpcenter" +
                "&survey_origin=self_service&type=Customer&flow_session_id=s-1",
            shadowOf(webView).lastLoadedUrl
        )
        assertEquals("Antes de irte", survey.title)
        listOf("deflection", "session", "global_entity").forEach { assertNull(preferences.getString("pref_csat_survey_$it", null)) }
        assertEquals("v-days", preferences.getString("pref_csat_survey_days", null))
    }
}
