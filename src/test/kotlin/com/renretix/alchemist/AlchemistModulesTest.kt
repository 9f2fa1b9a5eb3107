package com.renretix.alchemist

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.factory.ComponentFactory
import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.alchemist.di.COMPONENT_FACTORY
import com.renretix.alchemist.ui.AlchemistTypes
import org.koin.core.qualifier.named
import com.renretix.alchemist.core.renderer.ComponentViewGroupRenderer
import com.renretix.alchemist.core.renderer.ViewGroupRenderer
import com.renretix.alchemist.lite.manager.AlchemistLiteBroker
import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.alchemist.lite.model.BrokerLoadResponse
import com.renretix.alchemist.lite.model.Status
import com.renretix.alchemist.ui.view.verticalStack
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.gson.StaticGson
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.di.context.PeyaGlobalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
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
import android.os.Looper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AlchemistModulesTest {

    private val appProperties = Proxy.newProxyInstance(
        AppProperties::class.java.classLoader, arrayOf(AppProperties::class.java)
    ) { _, method, _ -> if (method.name == "isAppDebug") true else null } as AppProperties

    @Before
    fun startKoin() {
        // The app's base modules hold AppProperties; Alchemist adds its own modules to that Koin.
        PeyaGlobalContext.start(koinApplication { modules(module { single { appProperties } }) })
        Alchemist.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = PeyaGlobalContext.stop()

    private fun TextView.isShown(text: String) = this.text.toString() == text && visibility == View.VISIBLE

    private fun ViewGroup.texts(): List<TextView> = (0 until childCount).map { getChildAt(it) }.flatMap {
        when (it) {
            is TextView -> listOf(it)
            is ViewGroup -> it.texts()
            else -> emptyList()
        }
    }

    @Test
    fun `a server header lists its children through the registered components, an unknown one by its type`() {
        val json = """{"id":"h1","componentType":"header","children":[
            {"id":"t1","componentType":"section_title","content":{"text":"Open now"}},
            {"id":"u1","componentType":"not_yet_known"}]}"""
        val model = StaticGson.gson.fromJson(json, NetworkComponent::class.java)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        PeyaGlobalContext.get().koin.get<ComponentViewGroupRenderer>().render(model, parent)
        parent.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        parent.layout(0, 0, 1080, 1920)

        val texts = parent.texts()
        assertTrue(texts.any { it.isShown("Open now") })
        assertTrue(texts.any { it.isShown("not_yet_known") })
    }

    @Test
    fun `a server card fills its slots from the children of each slot type`() {
        val json = """{"id":"c1","componentType":"sl_landscape_card","children":[
            {"id":"m","componentType":"middle","children":[
                {"id":"s1","componentType":"body_m_bold","content":{"text":"Sushi"}}]}]}"""
        val model = StaticGson.gson.fromJson(json, NetworkComponent::class.java)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        PeyaGlobalContext.get().koin.get<ComponentViewGroupRenderer>().render(model, parent)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Sushi"), parent.texts().map { it.text.toString() })
    }

    private fun price(text: String) = StaticGson.gson.fromJson(
        """{"id":"p1","componentType":"body_s_regular_light","content":{"text":"$text"}}""", NetworkComponent::class.java
    )

    @Test
    fun `a card's slot shows its text through the view renderer`() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        PeyaGlobalContext.get().koin.get<ViewGroupRenderer>().render(price("$ 1.200"), parent)

        assertEquals(listOf("$ 1.200"), parent.texts().map { it.text.toString() })
    }

    @Test
    fun `a view rendered without attaching comes back drawn and leaves its parent empty`() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        val rendered = PeyaGlobalContext.get().koin.get<ViewGroupRenderer>().render(price("$ 900"), parent, attachToRoot = false)

        assertEquals(0, parent.childCount)
        assertEquals("$ 900", (rendered.root as TextView).text.toString())
    }

    private fun beComponents(json: String): List<BEComponent> =
        StaticGson.gson.fromJson(json, Array<BEComponent>::class.java).toList()

    private fun AlchemistLiteBroker.update(json: String, load: Boolean = false): BrokerLoadResponse {
        var response: BrokerLoadResponse? = null
        if (load) loadComponent(beComponents(json)) { response = it } else handleUpdatedResults(beComponents(json)) { response = it }
        // The screen shows what the broker hands over, as the lite screens do.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        response!!.views.values.forEach { runCatching { it.view }.getOrNull() ?: it.createAndAttachView(parent) }
        return response!!
    }

    private fun BrokerLoadResponse.status(id: String) = statuses.single { it.componentId == id }.status

    @Test
    fun `the lite broker keeps a component with the same children, rebuilds a changed one and drops a missing one`() {
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val broker = PeyaGlobalContext.get().koin.get<AlchemistLiteBroker> { parametersOf(EventBusImpl(owner)) }

        val first = broker.update(
            """[{"id":"a","component_type":"x","children":[{"id":"a1","component_type":"x"}]},
                {"id":"b","component_type":"x"},{"id":"c","component_type":"x"}]""", load = true
        )
        val second = broker.update(
            """[{"id":"a","component_type":"x","children":[{"id":"a1","component_type":"x"}]},
                {"id":"b","component_type":"x","children":[{"id":"b1","component_type":"x"}]},
                {"id":"d","component_type":"x"}]"""
        )

        assertEquals(listOf(Status.ADDED), first.statuses.map { it.status }.distinct())
        assertEquals(Status.UPDATED, second.status("a"))
        assertSame(first.views["a"], second.views["a"])
        assertSame(second.component[0], (second.views["a"] as BaseComponent<*>).component)
        assertEquals(Status.RECREATED, second.status("b"))
        assertNotSame(first.views["b"], second.views["b"])
        assertEquals(Status.REMOVED, second.status("c"))
        assertEquals(Status.ADDED, second.status("d"))
        assertEquals(listOf("a", "b", "d"), second.component.map(Component::id))
    }

    @Test
    fun `a stack shares its width among weighted children and lets the others wrap`() {
        val json = """{"id":"s1","componentType":"vertical_stack","children":[
            {"id":"w","componentType":"tag","content":{"text":"New"},
                "style":{"weight":2,"textColor":"#100423","backgroundColor":"#FFF200"}},
            {"id":"n","componentType":"tag","content":{"text":"Free delivery"}}]}"""
        val model = StaticGson.gson.fromJson(json, NetworkComponent::class.java)
        val stack = verticalStack(FrameLayout(RuntimeEnvironment.getApplication()), false)

        stack.bind(model)

        val rows = stack.root as LinearLayout
        assertEquals(2, rows.childCount)
        val weighted = rows.getChildAt(0).layoutParams as LinearLayout.LayoutParams
        val plain = rows.getChildAt(1).layoutParams as LinearLayout.LayoutParams
        assertEquals(2f, weighted.weight, 0f)
        assertEquals(0, weighted.width)
        assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, plain.width)
        assertEquals("Free delivery", (rows.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun `a tag with auto adjustment grows past its size, a fixed one keeps it`() {
        val factory = PeyaGlobalContext.get().koin.get<ComponentFactory>(named(COMPONENT_FACTORY))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val size = parent.resources.getDimensionPixelSize(com.renretix.alchemist.R.dimen.dimen_20dp)

        fun tag(type: AlchemistTypes) = factory.getView(type, parent).run {
            bind(StaticGson.gson.fromJson("""{"id":"t","componentType":"${type.nameType}","content":{"text":"-20%"}}""", NetworkComponent::class.java))
            root as TextView
        }
        val warning = tag(AlchemistTypes.TAG_WARNING)
        val square = tag(AlchemistTypes.TAG_SQUARE)

        assertEquals(size, warning.minHeight)
        assertNotEquals(size, warning.maxHeight)
        assertEquals(size, square.minHeight)
        assertEquals(size, square.maxHeight)
        assertEquals("-20%", square.text.toString())
    }
}
