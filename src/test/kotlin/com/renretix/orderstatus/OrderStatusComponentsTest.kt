package com.renretix.orderstatus

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.renretix.alchemist.Alchemist
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.alchemist.core.manager.ComponentTypeManager
import com.renretix.alchemist.lite.manager.AlchemistLiteBroker
import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.alchemist.lite.model.BrokerLoadResponse
import com.renretix.alchemist.lite.model.Status
import com.renretix.alchemist.ui.component.unknown.UnknownComponent
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.gson.StaticGson
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.orderstatus.bdui.component.OrderStatusLiteComponentTypes
import com.renretix.orderstatus.bdui.component.dismissablemessagecomponent.DismissableMessageComponent
import com.renretix.orderstatus.component.orderStatusComponents
import com.renretix.orderstatus.utils.helper.AlchemistViewHelper
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The order status screen's server-driven components (the orderStatusComponents module that
 * OrderStatusDI loads, with the component types it registers): a component the screen's response
 * names is built by the lite broker as the order status' component and drawn with its content.
 */
@RunWith(RobolectricTestRunner::class)
class OrderStatusComponentsTest {

    private val appProperties = Proxy.newProxyInstance(
        AppProperties::class.java.classLoader, arrayOf(AppProperties::class.java)
    ) { _, method, _ -> if (method.name == "isAppDebug") false else null } as AppProperties

    @Before
    fun start() {
        // As the app starts them: the base modules, Alchemist's own, then OrderStatusDI's.
        PeyaGlobalContext.start(koinApplication { modules(module { single { appProperties } }) })
        Alchemist.init(RuntimeEnvironment.getApplication())
        PeyaGlobalContext.get().modules(orderStatusComponents)
        ComponentTypeManager.addComponentTypes(OrderStatusLiteComponentTypes.entries)
    }

    @After
    fun tearDown() = PeyaGlobalContext.stop()

    private fun load(json: String): BrokerLoadResponse {
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val broker = PeyaGlobalContext.get().koin.get<AlchemistLiteBroker> { parametersOf(EventBusImpl(owner)) }
        var response: BrokerLoadResponse? = null
        broker.loadComponent(StaticGson.gson.fromJson(json, Array<BEComponent>::class.java).toList()) { response = it }
        return response!!
    }

    @Test
    fun `a dismissable message the response names is built as the order status' message and shows its texts`() {
        val response = load(
            """[{"id":"m1","component_type":"dismissableMessage","content":{
                "title":{"text":"Your order is late","typography_color":"","typography_token":""},
                "subtitle":{"text":"We are sorry","typography_color":"","typography_token":""}}}]"""
        )

        assertEquals(Status.ADDED, response.statuses.single().status)
        assertTrue(response.views["m1"] is DismissableMessageComponent)

        // The screen draws it in its frame, as the order status fragments do.
        val frame = FrameLayout(RuntimeEnvironment.getApplication())
        AlchemistViewHelper.handleViewsByType("dismissableMessage", response, frame)
        shadowOf(Looper.getMainLooper()).idle()

        val texts = frame.allTexts()
        assertTrue(texts.contains("Your order is late"))
        assertTrue(texts.contains("We are sorry"))
        assertEquals(1, frame.childCount)
    }

    @Test
    fun `an order's full detail shows its amounts and its items as overlapped pictures with the count of the rest`() {
        val response = load(
            """[{"id":"d1","component_type":"fullDetailAmount","content":{
                "title":{"text":"Your order","typography_color":"","typography_token":""},
                "amounts":{"primary":{"prefix":"$ ","value":1200,"suffix":"","scale":0},
                           "secondary":{"prefix":"","value":3,"suffix":" items","scale":0}},
                "images_container":{"images":[{"url":"","fall_back_name":"fbDetailItem"},
                                              {"url":"","fall_back_name":"fbDetailItem"}],
                                    "remaining_counter":{"text":"+1","typography_color":"","typography_token":""}}}}]"""
        )
        val frame = FrameLayout(RuntimeEnvironment.getApplication())
        AlchemistViewHelper.handleViewsByType("fullDetailAmount", response, frame)
        shadowOf(Looper.getMainLooper()).idle()

        val texts = frame.allTexts()
        assertTrue(texts.contains("$ 1200"))
        assertTrue(texts.contains("3 items"))
        assertTrue(texts.contains("+1"))
        // The two pictures and the counter, each one drawn over the one before it.
        val products = frame.findViewById<android.widget.RelativeLayout>(R.id.products_container)
        assertEquals(3, products.childCount)
        val starts = (0 until 3).map { (products.getChildAt(it).layoutParams as android.view.ViewGroup.MarginLayoutParams).marginStart }
        assertEquals(0, starts[0])
        assertTrue(starts[1] > starts[0] && starts[2] > starts[1])
    }

    @Test
    fun `a type the order status doesn't register is built as the lite unknown component`() {
        val response = load("""[{"id":"x1","component_type":"orderStatusSomethingNew"}]""")

        assertTrue(response.views["x1"] is UnknownComponent)
    }

    private fun android.view.ViewGroup.allTexts(): List<String> = (0 until childCount).map { getChildAt(it) }.flatMap {
        when (it) {
            is TextView -> listOf(it.text.toString())
            is android.view.ViewGroup -> it.allTexts()
            else -> emptyList()
        }
    }
}
