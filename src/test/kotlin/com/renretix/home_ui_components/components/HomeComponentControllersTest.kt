package com.renretix.home_ui_components.components

import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.api.data.dto.EventsResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.engine.mapper.ClassContentMapper
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.home_ui_components.components.images.thumbnail.dto.ThumbnailImageDTO
import com.renretix.home_ui_components.components.images.thumbnail.view.ThumbnailImageController
import com.renretix.home_ui_components.components.messagebox.dto.MessageBoxDTO
import com.renretix.home_ui_components.components.messagebox.view.MessageBoxController
import com.renretix.home_ui_components.components.tag.dto.TagDTO
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The registry's controllers: a server component read from its JSON is handed to the controller
 * of its type, which draws it with its view and publishes the component's events.
 */
@RunWith(RobolectricTestRunner::class)
class HomeComponentControllersTest {

    private lateinit var host: HomeComponentViewsTest.Host

    private class EventsHolder(val events: EventsResponse?)

    private fun component(json: String, contentClazz: KClass<out ContentEntity>): ComponentDTO {
        val response = Gson().fromJson(json, ComponentResponse::class.java)
        return ComponentDTO(
            id = response.id,
            type = response.type,
            content = ClassContentMapper(contentClazz).map(response.content!!),
            events = Gson().fromJson(json, EventsHolder::class.java).events,
        )
    }

    private fun setup(controller: BaseController<ComponentDTO>, component: ComponentDTO): List<String> {
        host = Robolectric.buildActivity(HomeComponentViewsTest.Host::class.java).setup().get()
        host.setContent {
            CompositionLocalProvider(getLocalAlchemistOne() provides host) { controller.SetupComposable(component) }
        }
        ShadowLooper.idleMainLooper()
        val root = host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        walk((root.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }

    private val shownEvent = """"events":{"publish":[{"id":"seen","trigger":"shown","componentActionId":null}]}"""

    @Test
    fun contingencyMessageControllerDrawsTheMessageAndReportsItShown() {
        val texts = setup(
            MessageBoxController(),
            component(
                """{"id":"m1","type":"contingency_message","content":{"title":{"text":"We are busy right now"},
                    "icon":{"name":"information","size":"small"},"color":{"background":"shape-color-surface-communication-accent"}},
                    $shownEvent}""",
                MessageBoxDTO::class,
            ),
        )

        assertEquals(listOf("We are busy right now"), texts)
        assertEquals(listOf("m1" to EventTrigger.SHOWN), host.sent)
    }

    @Test
    fun contentOfAnotherTypeDrawsNothingButIsStillReportedShown() {
        val texts = setup(
            MessageBoxController(),
            component("""{"id":"m2","type":"tag","content":{"text":"New"},$shownEvent}""", TagDTO::class),
        )

        assertEquals(emptyList<String>(), texts)
        assertEquals(listOf("m2" to EventTrigger.SHOWN), host.sent)
    }

    /** Width in dp of what the screen shows (the activity's compose view wraps its content). */
    private fun shownWidthDp(): Float {
        val root = host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return root.width / host.resources.displayMetrics.density
    }

    @Test
    fun thumbnailTakesTheSizeOfItsTokenAndTheSmallestForAnUnknownOne() {
        setup(
            ThumbnailImageController(),
            component("""{"id":"th1","type":"thumbnail_image","content":{"image_url":"","size":"xs","shape":"square"}}""", ThumbnailImageDTO::class),
        )
        assertEquals(FenixSizingTheme.shapeSizeAction08.value, shownWidthDp(), 0.5f)

        setup(
            ThumbnailImageController(),
            component("""{"id":"th2","type":"thumbnail_image","content":{"image_url":"","size":"huge"}}""", ThumbnailImageDTO::class),
        )
        assertEquals(FenixSizingTheme.shapeSizeAction04.value, shownWidthDp(), 0.5f)
    }

    @Test
    fun thumbnailWithoutAnImageShowsNothing() {
        setup(
            ThumbnailImageController(),
            component("""{"id":"th3","type":"thumbnail_image","content":{"size":"xs"}}""", ThumbnailImageDTO::class),
        )
        assertEquals(0f, shownWidthDp())
    }
}
