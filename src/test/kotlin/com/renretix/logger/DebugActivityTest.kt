package com.renretix.logger

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.widget.Spinner
import com.renretix.commons.datatransmission.DeepLinkCategory
import com.renretix.commons.datatransmission.DeepLinkFile
import com.renretix.commons.datatransmission.DeepLinkHost
import com.renretix.commons.datatransmission.DeepLinkItem
import com.renretix.commons.properties.DeepLinkProperties
import com.renretix.commons.properties.SessionProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.logger.di.shakeModule
import com.renretix.logger.view.debug.DebugActivity
import com.renretix.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {
    @After
    fun stop() { PeyaGlobalContext.stop(); stopKoin() }

    @Test
    fun theDebugScreenListsTheDeepLinksAndOpensOneOnTheChosenHost() {
        val app = RuntimeEnvironment.getApplication()
        val file = DeepLinkFile(
            hosts = listOf(DeepLinkHost("Uruguay", "app-uy://"), DeepLinkHost("Chile", "app-cl://")),
            categories = listOf(DeepLinkCategory("Shops", listOf(DeepLinkItem("Shop", "shop?id=1")))),
        )
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionProperties::class.java)) { _, m, _ ->
            if (m.name == "getCountryName") "chile" else null
        } as SessionProperties
        startKoin {
            modules(module {
                single<Context> { app }
                single<DeepLinkProperties> { object : DeepLinkProperties { override val deepLinkFile = file } }
                single { session }
            }, shakeModule)
        }.also(PeyaGlobalContext::start)
        val controller = Robolectric.buildActivity(DebugActivity::class.java)
        controller.get().setTheme(R.style.LoggerDebug_Theme)
        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()
        val spinner = activity.findViewById<Spinner>(R.id.dropdown)
        assertEquals(1, spinner.selectedItemPosition)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val category = list.findViewHolderForAdapterPosition(0)!!.itemView
        tap(category, "Shops")
        val items = category.findViewById<android.widget.LinearLayout>(R.id.itemsContainer)
        assertEquals(android.view.View.VISIBLE, items.visibility)
        tap(items, "Shop")
        assertEquals("app-cl://shop?id=1", shadowOf(app).nextStartedActivity.dataString)
    }
}
