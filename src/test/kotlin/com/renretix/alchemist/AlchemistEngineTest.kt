package com.renretix.alchemist

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.alchemist.bus.UiAction
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.factory.impl.ComponentFactoryImpl
import com.renretix.alchemist.core.koin.component
import com.renretix.alchemist.core.manager.ComponentTypeManager
import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.renderer.ComponentViewGroupRendererImpl
import com.renretix.alchemist.core.viewmodel.GlobalActionViewModel
import com.renretix.alchemist.ui.AlchemistTypes
import com.renretix.alchemist.databinding.AlchemistTextViewBinding
import com.renretix.alchemist.ui.component.bodylargebold.BodyLargeBoldComponent
import com.renretix.alchemist.ui.component.bodysmallregular.light.BodySmallRegularLightComponent
import androidx.databinding.DataBindingUtil
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardViewModel
import com.renretix.alchemist.ui.component.radiogroup.RadioGroupViewModel
import com.renretix.alchemist.ui.component.rating.RatingContent
import com.renretix.alchemist.ui.view.AlchemistLiteTypes
import com.renretix.alchemist.ui.view.UIStackView
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.gson.StaticGson
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.renretix.di.context.PeyaGlobalContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class AlchemistEngineTest {

    /** A component of the app's kind: it shows its model in a stack view. */
    private class StackComponent(val shown: Boolean = true) : BaseComponent<Component>() {
        override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
            UIStackView(container)
    }

    private fun appProperties(debug: Boolean) = Proxy.newProxyInstance(
        AppProperties::class.java.classLoader, arrayOf(AppProperties::class.java)
    ) { _, method, _ -> if (method.name == "isAppDebug") debug else null } as AppProperties

    @After
    fun tearDown() = PeyaGlobalContext.stop()

    @Test
    fun `server json becomes a view in its parent through the factory and the renderer`() {
        PeyaGlobalContext.start(koinApplication { modules(module { component<Component>(AlchemistTypes.RATING) { StackComponent() } }) })
        val json = """{"id":"r1","componentType":"rating","content":{"value":4.5},
            "actions":[{"identifier":"navigate","targetUrl":"app://shop/1"}]}"""
        val model = StaticGson.gson.fromJson(json, NetworkComponent::class.java)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        val rendered = ComponentViewGroupRendererImpl(ComponentFactoryImpl(appProperties(false)))
            .render(model, parent, true, null, null)

        assertEquals(4.5, (model.content as RatingContent).value, 0.0)
        assertEquals("app://shop/1", model.findAction(TypeOfAction.NAVIGATE)?.targetUrl)
        assertEquals(1, parent.childCount)
        assertEquals("r1", parent.getChildAt(0).tag)
        assertSame(model, (rendered as StackComponent).component)
    }

    @Test
    fun `server json for a text component shows its text through the binding data binding inflates`() {
        PeyaGlobalContext.start(koinApplication { modules(module { component<Component>(AlchemistTypes.BODY_L_BOLD) { BodyLargeBoldComponent() } }) })
        val json = """{"id":"t1","componentType":"body_l_bold","content":{"text":"Free delivery"}}"""
        val model = StaticGson.gson.fromJson(json, NetworkComponent::class.java)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        ComponentViewGroupRendererImpl(ComponentFactoryImpl(appProperties(false)))
            .render(model, parent, true, null, null)

        val binding = DataBindingUtil.getBinding<AlchemistTextViewBinding>(parent.getChildAt(0))!!
        assertEquals("Free delivery", binding.textView.text.toString())
        assertEquals(1, binding.textView.maxLines)
    }

    @Test
    fun `a light small text asked to attach to its parent is added to it`() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        val view = BodySmallRegularLightComponent().getView(parent, attachToRoot = true)

        assertSame(parent, view.root.parent)
    }

    @Test
    fun `an unregistered type falls back to the unknown component, shown only in debug builds`() {
        PeyaGlobalContext.start(koinApplication {
            modules(module {
                component<Component>(ComponentType.UNKNOWN) { (shown: Boolean) -> StackComponent(shown) }
            })
        })
        val fallback = ComponentFactoryImpl(appProperties(true))
            .getComponent(ComponentTypeManager.getTypeName("not_a_type"))

        assertTrue((fallback as StackComponent).shown)
        val releaseFallback = ComponentFactoryImpl(appProperties(false))
            .getComponent(ComponentTypeManager.getTypeName("not_a_type"))
        assertFalse((releaseFallback as StackComponent).shown)
    }

    @Test
    fun `type names resolve through the registry, unknown ones to the unknown types`() {
        assertSame(AlchemistTypes.RATING, ComponentTypeManager.getTypeName("rating"))
        assertSame(ComponentType.UNKNOWN, ComponentTypeManager.getTypeName("nope"))
        assertSame(AlchemistLiteTypes.UNKNOWN_LITE, ComponentTypeManager.getTypeNameForLite("nope"))
        val id = ComponentTypeManager.getViewTypeId("rating")
        ComponentTypeManager.addComponentType(AlchemistTypes.RATING)
        assertEquals(id, ComponentTypeManager.getViewTypeId("rating"))
        assertEquals("rating", ComponentTypeManager.getTypeName(id))
    }

    @Test
    fun `a view model's event reaches the subscribers of the owner's bus, which is dropped on destroy`() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val bus = EventBusImpl.factory(owner)
        assertSame(bus, EventBusImpl.factory(owner))

        val received = CompletableDeferred<GlobalAction>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { bus.subscribe(GlobalAction::class).collect { received.complete(it) } }
        val sent = GlobalAction.Navigate("app://home")
        GlobalActionViewModel(bus).sendEvent(sent)

        assertSame(sent, runBlocking { withTimeout(5_000) { received.await() } })
        scope.cancel()
        owner.registry.currentState = Lifecycle.State.DESTROYED
        assertNotSame(bus, EventBusImpl.factory(owner))
    }

    private fun component(actions: String) = StaticGson.gson.fromJson(
        """{"id":"c1","componentType":"portrait_card","actions":$actions}""", NetworkComponent::class.java
    )

    private fun <T : com.renretix.alchemist.bus.ComponentEvent> firstEvent(
        bus: EventBus, clazz: KClass<T>, send: () -> Unit
    ): T {
        val received = CompletableDeferred<T>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { bus.subscribe(clazz).collect { received.complete(it) } }
        send()
        return runBlocking { withTimeout(5_000) { received.await() } }.also { scope.cancel() }
    }

    @Test
    fun `a card click navigates to its target with the payload added as a query parameter`() {
        val bus = EventBusImpl(owner())
        val card = component("""[{"identifier":"navigate","targetUrl":"shop=1","payload":"x"}]""")

        val event = firstEvent(bus, GlobalAction::class) { PortraitCardViewModel(bus).onClick(card) }

        assertEquals("shop=1&payload=x", (event as GlobalAction.Navigate).target)
    }

    @Test
    fun `a checked radio button selects its target once and navigates only when allowed`() {
        val bus = EventBusImpl(owner())
        val radio = component(
            """[{"identifier":"setOnce","targetUrl":"sort"},{"identifier":"navigate","targetUrl":"app://list"}]"""
        )
        val viewModel = RadioGroupViewModel(bus)

        val select = firstEvent(bus, UiAction::class) { viewModel.onRadioButtonChecked(radio, true, false) }
        val navigate = firstEvent(bus, GlobalAction::class) { viewModel.onRadioButtonChecked(radio, false, true) }

        assertEquals("sort", (select as UiAction.SelectSingle).target)
        assertTrue(select.checked)
        assertEquals("app://list", navigate.target)
    }

    private fun owner() = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
    }
}
