@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.notification_center

import android.view.View
import androidx.activity.ComponentActivity
import com.appboy.Appboy
import com.appboy.models.cards.Card
import com.renretix.baseui.components.rendereradapter.HeaderRenderer
import com.renretix.baseui.components.rendereradapter.LoadingFooterRenderer
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.notification_center.di.NotificationCenterDI
import com.renretix.notification_center.widget.EntryPointWidget
import com.renretix.notification_center.widget.NotificationCenterActivity
import com.renretix.notification_center.widget.NotificationCenterViewModel
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.testing.tap
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launcher's notification widget as the launcher sets it up: bound to the notification
 * center's view model from NotificationCenterDI, it shows its counter while content cards are
 * unviewed, and a tap opens the notification center.
 */
@RunWith(RobolectricTestRunner::class)
class EntryPointWidgetTest {

    private val app = RuntimeEnvironment.getApplication()

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Before
    fun setUp() {
        startKoinPeya {
            androidContext(app)
            modules(module {
                single(named("deeplinkHandlers")) { mutableListOf<Any>() }
                single<LocationDataRepository> { fake() }
                factory { RendererAdapter(LoadingFooterRenderer(), HeaderRenderer()) }
                single<DeeplinkRouter> { fake() }
            })
        }
        NotificationCenterDI.init(app)
    }

    @After
    fun tearDown() {
        Appboy.getInstance(app).cachedContentCards.clear()
        stopKoin()
    }

    private fun widget(host: ComponentActivity): EntryPointWidget =
        EntryPointWidget(host).apply { init(PeyaGlobalContext.get().koin.get<NotificationCenterViewModel>()) }

    @Test
    fun `the widget shows its counter while a card is unviewed and a tap opens the notification center`() {
        Appboy.getInstance(app).cachedContentCards.add(Card("card-1", "renretix://home", hashMapOf()))
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        val widget = widget(host)
        assertEquals(View.VISIBLE, widget.findViewById<View>(R.id.notification_counter).visibility)

        tap(widget, "Notifications")
        assertEquals(NotificationCenterActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun `without unviewed cards the counter stays hidden`() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        assertEquals(View.GONE, widget(host).findViewById<View>(R.id.notification_counter).visibility)
    }
}
