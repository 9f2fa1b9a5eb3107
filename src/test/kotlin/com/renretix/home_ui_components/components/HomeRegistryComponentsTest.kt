package com.renretix.home_ui_components.components

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.home_ui_components.theme.HomeDesignProperties
import com.renretix.home_ui_components.theme.LocalHomeDesignProperties
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Home components as the server sends them: the screen's component manager reads the JSON by the
 * home registry's types (HomeAlchemistOneComponentTypes), each controller draws its component (and its children with theirs), and
 * the component's events are published through the screen's broker.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRegistryComponentsTest {

    /** A home screen: it knows the home registry (module-internal, so read by its class). */
    class Host : HomeComponentViewsTest.Host() {
        override val componentTypes: Collection<ComponentType> =
            Class.forName("com.renretix.home_ui_components.view.component.HomeAlchemistOneComponentTypes")
                .enumConstants.map { it as ComponentType }
    }

    private lateinit var host: Host

    private fun show(json: String) {
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        val manager = host.getComponentManager()
        val component = manager.map(Gson().fromJson(json, ComponentResponse::class.java))
        val controller = manager.getController(component)
        host.setContent {
            CompositionLocalProvider(
                getLocalAlchemistOne() provides host,
                LocalHomeDesignProperties provides HomeDesignProperties(columnWidth = 10f, density = 1f),
            ) { controller.SetupComposable(component) }
        }
    }

    private fun root() = host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk((root().getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    /** Clicks the first clickable node (the last one: the one drawn on top). */
    private fun click(last: Boolean = false) = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .let { if (last) it.last() else it.first() }.config[SemanticsActions.OnClick].action!!.invoke()

    private val shown = """"events":{"publish":[{"id":"seen","trigger":"shown","componentActionId":null}]}"""

    @Test
    fun verticalStackDrawsItsChildrenInOrderAndReportsItselfShown() {
        show(
            """{"id":"vs","type":"vertical_stack","content":{"style":{"background_color":"#FFFFFF","corner_radius":8}},$shown,
                "children":[
                  {"id":"a","type":"subtitle_v2","content":{"text":"Near you"}},
                  {"id":"hs","type":"horizontal_stack","content":{},"children":[
                     {"id":"b","type":"subtitle_v2","content":{"text":"Fast"}},
                     {"id":"c","type":"subtitle_v2","content":{"text":"Cheap"}}]},
                  {"id":"x","type":"carousel_v9","content":{"title":"?"}}]}""",
        )

        assertEquals(listOf("Near you", "Fast", "Cheap"), texts())
        assertEquals(listOf("vs" to EventTrigger.SHOWN), host.sent)
    }

    @Test
    fun theEnginesOwnStackDrawsHomeChildren() {
        show(
            """{"id":"fs","type":"fenixStack","content":{},"children":[
                 {"id":"a","type":"subtitle_v2","content":{"text":"One"}},{"id":"b","type":"subtitle_v2","content":{"text":"Two"}}]}""",
        )

        assertEquals(listOf("One", "Two"), texts())
    }

    @Test
    fun spacerIsItsUnitsOfHomeSpacingHigh() {
        show("""{"id":"vs","type":"vertical_stack","content":{},"children":[{"id":"s","type":"spacer","content":{"units":5}}]}""")
        ShadowLooper.idleMainLooper()

        assertEquals(5 * 4f, root().height / host.resources.displayMetrics.density, 0.5f)
    }

    @Test
    fun highlightShowsItsTextsAndItsClickIsPublished() {
        show(
            """{"id":"h1","type":"highlight","content":{"title":"Free delivery","subtitle":"All week",
                "background_color":"#FA0050","style":"inverted"}}""",
        )

        assertEquals(listOf("Free delivery", "All week"), texts())
        click()
        assertEquals(listOf("h1" to EventTrigger.CLICKED), host.sent)
    }

    @Test
    fun searchBarShowsItsHintAndItsClickIsPublished() {
        show("""{"id":"sb","type":"search_bar_v2","content":{"hint":"Search restaurants"}}""")

        assertEquals(true, texts().contains("Search restaurants"))
        // The bar itself takes no clicks: the overlay drawn over it does.
        click(last = true)
        assertEquals(listOf("sb" to EventTrigger.CLICKED), host.sent)
    }

    @Test
    fun searchBarTappedOnItsHintPublishesItsClick() {
        show("""{"id":"sb","type":"search_bar_v2","content":{"hint":"Search restaurants"}}""")

        val hint = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Search restaurants" } == true }
        val at = hint.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            root().dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
        }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("sb" to EventTrigger.CLICKED), host.sent)
    }

    @Test
    fun entryPointShowsItsTitleAndItsClickIsPublished() {
        show("""{"id":"ep","type":"entry_point","content":{"title":{"text":"Market"},"type":"square_large","style":"shaded"}}""")

        assertEquals(listOf("Market"), texts())
        click()
        assertEquals(listOf("ep" to EventTrigger.CLICKED), host.sent)
    }

    @Test
    fun horizontalListShowsItsHeaderAndChildren() {
        show(
            """{"id":"hl","type":"horizontal_list","content":{"title":{"text":"Near you"},"children_config":{"columns":4}},
                "children":[{"id":"a","type":"subtitle_v2","content":{"text":"Pizza"}},
                            {"id":"b","type":"subtitle_v2","content":{"text":"Sushi"}}]}""",
        )

        assertEquals(listOf("Near you", "Pizza", "Sushi"), texts())
    }

    @Test
    fun snapListAndSmallCardDrawTheirChildren() {
        show(
            """{"id":"sl","type":"carousel_v2","content":{"config":{"padding":1}},"children":[
                 {"id":"sc","type":"small_card","content":{"title":"Burgers","children":[
                    {"id":"t","type":"subtitle_v2","content":{"text":"20 min"}}]}}]}""",
        )

        assertEquals(listOf("Burgers", "20 min"), texts())
        click()
        assertEquals(listOf("sc" to EventTrigger.CLICKED), host.sent)
    }

    @Test
    fun displayBlockShowsItsTextsAndButtonAndItsClickIsPublished() {
        show(
            """{"id":"db","type":"display_block","content":{"title":{"text":"Lunch deals"},"subtitle":{"text":"Until 3 pm"},
                "cta":{"text":"See all","is_highlighted":true},"background_color":"shape-color-surface-secondary"}}""",
        )

        assertEquals(listOf("Lunch deals", "Until 3 pm", "See all"), texts())
        click()
        assertEquals(listOf("db" to EventTrigger.CLICKED), host.sent)
    }

    @Test
    fun entryPointGridAndMediumCardDrawTheirParts() {
        show(
            """{"id":"g","type":"entry_point_grid","content":{},"children":[
                 {"id":"mc","type":"medium_card","content":{"title":{"text":"Pizza Place"},
                    "tag":{"label":"Promo","show":false},"footer":{"label":{"text":"Free delivery"}},
                    "components":[{"id":"s","type":"subtitle_v2","content":{"text":"4.5 stars"}}]}}]}""",
        )

        assertEquals(listOf("Pizza Place", "4.5 stars", "Free delivery"), texts())
        click()
        assertEquals(listOf("mc" to EventTrigger.CLICKED), host.sent)
    }

    @Test
    fun heroCardShowsOverlineTitleSubtitleAndCallToAction() {
        show(
            """{"id":"hero","type":"hero_card","content":{"background_color":{"color":"#FA0050"},
                "overline":{"type":"overtext","overtext":{"text":"Only today"}},
                "title":{"text":"50% off"},"subtitle":{"text":"On your first order"},"cta":{"text":"Order now"},
                "spacing_type":"small"}}""",
        )

        assertEquals(listOf("Only today", "50% off", "On your first order", "Order now"), texts())
        click()
        assertEquals(listOf("hero" to EventTrigger.CLICKED), host.sent)
    }
}
