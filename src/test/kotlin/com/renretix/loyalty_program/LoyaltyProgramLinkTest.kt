package com.renretix.loyalty_program

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.baseui.di.ApplicationHolder
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.loyalty_program.delivery.userstatus.ProgramStatusActivity
import com.renretix.loyalty_program.di.LoyaltyProgramDI
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.servicecore.internal.core.ApiClient
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A loyalty link as LoyaltyProgramDI joins it: its registry finds the loyalty handler, which opens
 * the program status (the loyalty web page with the link's origin) above home while the side-menu
 * flag is on, and only goes home while it is off.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyProgramLinkTest {

    private val app = RuntimeEnvironment.getApplication()
    private val homeCalls = mutableListOf<Activity>()

    private fun default(m: Method): Any? = when (m.returnType) {
        java.lang.Long.TYPE -> 1L
        java.lang.Integer.TYPE -> 0
        java.lang.Boolean.TYPE -> false
        java.lang.Double.TYPE -> 0.0
        else -> null
    }

    private inline fun <reified T> fake(crossinline answer: (Method, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m, args ?: emptyArray()) } as T

    private fun start(sideMenuEnabled: Boolean) {
        // The web view client reads the application at class load, as the app's start-up sets it.
        ApplicationHolder.application = app
        startKoinPeya {
            androidContext(app)
            modules(module {
                single(named("deeplinkHandlers")) { deeplinkHandlers }
                single<AppProperties> { fake { m, _ -> default(m) } }
                single<UserProperties> { fake { m, _ -> default(m) } }
                single<LocationDataRepository> { fake { m, _ -> default(m) } }
                single<FwfManagerInterface> { fake { m, _ -> default(m) } }
                single<ReportHandlerInterface> { fake { m, _ -> default(m) } }
                // The services' clients fail here: the flag's user attributes stay unset.
                single<ApiClient> {
                    fake { _, args ->
                        val client = (args[0] as kotlin.reflect.KClass<*>).java
                        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(client)) { _, _, _ -> throw IllegalStateException("offline") }
                    }
                }
                single<FwfExecutor> {
                    fake { m, args ->
                        @Suppress("UNCHECKED_CAST")
                        (args.last() as? (FwfResult) -> Unit)?.invoke(FwfResult("flag", "on", null, sideMenuEnabled, false))
                        default(m)
                    }
                }
                single<ApplicationFlows> {
                    fake { m, args ->
                        if (m.name == "gotoHome") homeCalls += args[0] as Activity
                        default(m)
                    }
                }
            })
        }
        LoyaltyProgramDI.init(app)
    }

    @After
    fun tearDown() = stopKoin()

    private companion object {
        // LoyaltyProgramDI, an object, keeps the first list it reads for the process's life.
        val deeplinkHandlers = mutableListOf<Any>()
    }

    private fun openLink(source: Activity, url: String) {
        val koin = PeyaGlobalContext.get().koin
        val entry = koin.get<MutableList<Any>>(named("deeplinkHandlers")).filterIsInstance<Parser>()
            .firstNotNullOf { it.parseUri(url) }
        // Built as the app's router builds a matched entry's handler.
        val handler = PeyaKoinJavaComponent.get(entry.activityClass) as BaseDeeplinkHandler
        handler.evaluateAndExecute(source, null, url, false, false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a loyalty link opens the program status page with its origin above home`() {
        start(sideMenuEnabled = true)
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        openLink(source, "foodapp://loyalty?origin=banner")

        assertEquals(listOf(source), homeCalls)
        val started = shadowOf(source).nextStartedActivity
        assertEquals(ProgramStatusActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(ProgramStatusActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = screen.findViewById<android.view.ViewGroup>(R.id.fragment).let { container ->
            generateSequence(listOf<android.view.View>(container)) { views ->
                views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }
                    .takeIf { it.isNotEmpty() }
            }.flatten().filterIsInstance<WebView>().first()
        }
        // The user's location follows the origin: country 1, no city, the point 0.0, 0.0 (the fakes' answers).
        assertEquals(
            "https://loyalty.delivery.example/loyalty-program?origin=banner&countryId=1&lat=0.0&lon=0.0",
            shadowOf(webView).lastLoadedUrl
        )
    }

    @Test
    fun `while the program is off a link only goes home`() {
        start(sideMenuEnabled = false)
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        openLink(source, "https://www.food-com-uy.example/loyalty?origin=unknown")

        assertEquals(listOf(source), homeCalls)
        assertNull(shadowOf(source).nextStartedActivity)
        assertTrue(source.isFinishing.not())
    }
}
