package com.renretix.home_bdui

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.domain.Config
import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.factory.UiComponentFactory
import com.renretix.core.di.adaptersModule
import com.renretix.core.di.componentSharedDependencies
import com.renretix.core.di.servicesModule
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.home_bdui.businesslogic.entities.HomeComponentsType
import com.renretix.home_bdui.di.HomeBDUIModule
import com.renretix.home_bdui.global.ScrollSettings
import com.renretix.home_bdui.services.dtos.HorizontalListContent
import com.renretix.home_bdui.services.dtos.SpacerContent
import com.renretix.home_bdui.view.components.EntryPointComponent
import com.renretix.home_bdui.view.components.HighlightComponent
import com.renretix.home_bdui.view.components.HorizontalListComponent
import com.renretix.home_bdui.view.components.VerticalStackComponent
import com.renretix.home_bdui.view.customviews.swimlane.large.SwimlaneLargeCardComponent
import com.renretix.home_bdui.view.customviews.swimlane.small.SwimlaneSmallCardComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home's components as HomeBDUIModuleDI registers them: each type the server names builds its
 * component, a spacer takes its size in both directions, and a vertical stack lays its children
 * out one under the other at the stack's full width.
 */
@RunWith(RobolectricTestRunner::class)
class HomeComponentsTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    private fun factory(): UiComponentFactory {
        startKoinPeya {
            androidContext(context)
            modules(HomeBDUIModule().modules + componentSharedDependencies + adaptersModule + servicesModule)
        }
        return PeyaGlobalContext.get().koin.get()
    }

    private fun component(type: HomeComponentsType, content: Content = Content(), children: List<Component> = emptyList()) =
        Component(
            identifier = type.nameType,
            children = children,
            content = content,
            actions = emptyList(),
            componentType = type,
            config = Config(),
        )

    private fun UiComponentFactory.build(type: HomeComponentsType): UiComponent<Component> =
        createComponent(type, FrameLayout(context), false)

    @Test
    fun `each type the home registers builds its component`() {
        val factory = factory()

        assertTrue(factory.build(HomeComponentsType.ENTRY_POINT) is EntryPointComponent)
        assertTrue(factory.build(HomeComponentsType.HORIZONTAL_LIST) is HorizontalListComponent)
        assertTrue(factory.build(HomeComponentsType.VERTICAL_STACK) is VerticalStackComponent)
        assertTrue(factory.build(HomeComponentsType.SWIMLANE_SMALL) is SwimlaneSmallCardComponent)
        assertTrue(factory.build(HomeComponentsType.SWIMLANE_LARGE) is SwimlaneLargeCardComponent)
        assertTrue(factory.build(HomeComponentsType.DESCUENTOS_FUGACES) is HighlightComponent)
    }

    @Test
    fun `a spacer takes its size on both sides, and a stack puts its children under each other at full width`() {
        val factory = factory()
        val density = context.resources.displayMetrics.density

        val spacer = factory.build(HomeComponentsType.SPACER)
        spacer.render(component(HomeComponentsType.SPACER, SpacerContent(size = 8)))
        val gap = spacer.view.root.findViewById<View>(R.id.spacer)
        assertEquals((8 * density).toInt(), gap.layoutParams.width)
        assertEquals((8 * density).toInt(), gap.layoutParams.height)

        val stack = factory.build(HomeComponentsType.VERTICAL_STACK)
        stack.render(component(
            HomeComponentsType.VERTICAL_STACK,
            children = listOf(component(HomeComponentsType.SPACER, SpacerContent(4)), component(HomeComponentsType.SPACER, SpacerContent(12)))
        ))
        val column = stack.view.root.findViewById<LinearLayout>(R.id.verticalStackView)
        assertEquals(LinearLayout.VERTICAL, column.orientation)
        assertEquals(2, column.childCount)
        assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, column.getChildAt(1).layoutParams.width)
    }

    @Test
    fun `a stepped horizontal list keeps snapping when its view is bound again`() {
        val factory = factory()
        // The display metrics the list's grid reads, as the app's helpers module gives them.
        PeyaGlobalContext.get().koin.loadModules(listOf(module { factory { context.resources.displayMetrics } }))
        val list = factory.build(HomeComponentsType.HORIZONTAL_LIST)
        val stepped = component(HomeComponentsType.HORIZONTAL_LIST, HorizontalListContent(childSize = 4, scrollType = ScrollSettings.STEPPED))

        list.render(stepped)
        list.render(stepped)

        assertNotNull(list.view.root.findViewById<RecyclerView>(R.id.recyclerView).onFlingListener)
    }
}
