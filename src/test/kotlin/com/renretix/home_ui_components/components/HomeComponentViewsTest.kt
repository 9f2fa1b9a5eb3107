package com.renretix.home_ui_components.components

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.api.data.dto.EventsResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.engine.mapper.ClassContentMapper
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.home_ui_components.components.chataccess.dto.ChatAccessContentDTO
import com.renretix.home_ui_components.components.chataccess.view.ChatAccessView
import com.renretix.home_ui_components.components.core.dto.TextDTO
import com.renretix.home_ui_components.components.images.link.dto.ImageLinkContentDTO
import com.renretix.home_ui_components.components.images.link.view.ImageLinkView
import com.renretix.home_ui_components.components.informationbox.dto.InformationBoxDTO
import com.renretix.home_ui_components.components.informationbox.view.InformationBoxController
import com.renretix.home_ui_components.components.messagebox.MessageBoxData
import com.renretix.home_ui_components.components.messagebox.composables.MessageBox
import com.renretix.home_ui_components.components.messagebox.composables.MessageBoxContent
import com.renretix.home_ui_components.components.messagebox.dto.MessageBoxDTO
import com.renretix.home_ui_components.components.subtitle.view.SubtitleView
import com.renretix.home_ui_components.components.tag.dto.TagDTO
import com.renretix.home_ui_components.components.tag.view.TagView
import com.renretix.home_ui_components.mappers.ThemeMapper
import com.renretix.home_ui_components.mappers.toIconSize
import com.renretix.testing.composeNodes
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Home components as the server sends them: the payload read into its content class by the
 * engine's content mapper, drawn by the component's view on a server-driven screen, and the events
 * the view publishes through the screen's broker.
 */
@RunWith(RobolectricTestRunner::class)
class HomeComponentViewsTest {

    open class Host : AlchemistActivityBase() {
        val sent = mutableListOf<Pair<String, EventTrigger>>()
        private val recorder = object : AlchemistOneBroker {
            override val eventHandler = object : EventHandler {
                override fun sendEvent(id: String, trigger: EventTrigger, bundle: Map<String, Any?>?, source: String?) {
                    sent += id to trigger
                }
            }
        }
        override fun getBroker(): AlchemistOneBroker = recorder
        override val componentDictionary = ComponentComposeDictionary(emptyList())
    }

    private lateinit var host: Host

    /** Reads [json] as a server component whose content is of [contentClazz], as the engine maps it. */
    private fun component(json: String, contentClazz: KClass<out ComponentContent>): ComponentDTO {
        val response = Gson().fromJson(json, ComponentResponse::class.java)
        val events = Gson().fromJson(json, EventsHolder::class.java).events
        return ComponentDTO(
            id = response.id,
            type = response.type,
            content = ClassContentMapper(contentClazz).map(response.content!!),
            events = events,
        )
    }

    private class EventsHolder(val events: EventsResponse?)

    private fun show(view: BaseComponentView<ComponentDTO>, component: ComponentDTO) {
        view.initComponent(component)
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.setContent {
            CompositionLocalProvider(getLocalAlchemistOne() provides host) {
                view.SetComposeContent(Modifier)
            }
        }
    }

    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        return composeNodes(host)
    }

    private fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    @Test
    fun imageLinkClickPublishesTheComponentsClickedEvent() {
        show(
            ImageLinkView(),
            component("""{"id":"promo-7","type":"image_link_v2","content":{"image_url":""}}""", ImageLinkContentDTO::class),
        )

        nodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf("promo-7" to EventTrigger.CLICKED), host.sent)
    }

    @Test
    fun chatAccessShowsHeaderAndPlaceholderAndItsInputOpensTheChat() {
        show(
            ChatAccessView(),
            component(
                """{"id":"chat-1","type":"chat_access","content":{"title":{"text":"Ask our assistant"},
                    "placeholder_text":{"text":"What do you fancy?"},"tag":{"text":"Beta","style":"quiet"},"image":{"url":""}}}""",
                ChatAccessContentDTO::class,
            ),
        )

        // The tag's own text node is emptied; the tag announces itself through its label.
        assertEquals(listOf("Ask our assistant", "What do you fancy?"), texts().filter(String::isNotEmpty))
        nodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("chat-1" to EventTrigger.CLICKED), host.sent)
    }

    @Test
    fun subtitleShowsItsText() {
        show(
            SubtitleView(),
            component(
                """{"id":"s1","type":"subtitle_v2","content":{"text":"Near you","color":"text-color-secondary","font":"text-title-small"}}""",
                TextDTO::class,
            ),
        )

        assertEquals(listOf("Near you"), texts())
    }

    @Test
    fun tagShowsItsText() {
        show(TagView(), component("""{"id":"t1","type":"tag","content":{"text":"New","style":"quiet"}}""", TagDTO::class))

        // The fenix tag announces its text through its accessibility label.
        val labels = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten()
        assertTrue(labels.toString(), labels.any { "New" in it })
    }

    /** The information box's (module-internal) view, as its controller holds it. */
    @Suppress("UNCHECKED_CAST")
    private fun InformationBox() = InformationBoxController().view as BaseComponentView<ComponentDTO>

    @Test
    fun informationBoxShowsTitleAndSubtitleAndReportsShownOnce() {
        show(
            InformationBox(),
            component(
                """{"id":"box-1","type":"information_box",
                    "content":{"image_url":"","title":{"text":"No restaurants"},"subtitle":{"text":"Try another address"}},
                    "events":{"publish":[{"id":"box-seen","trigger":"shown","componentActionId":null}]}}""",
                InformationBoxDTO::class,
            ),
        )

        assertEquals(listOf("No restaurants", "Try another address"), texts())
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("box-1" to EventTrigger.SHOWN), host.sent)
    }

    @Test
    fun aComponentWithoutEventsReportsNothingShown() {
        show(
            InformationBox(),
            component(
                """{"id":"box-2","type":"information_box",
                    "content":{"image_url":"","title":{"text":"A"},"subtitle":{"text":"B"}}}""",
                InformationBoxDTO::class,
            ),
        )

        assertEquals(listOf("A", "B"), texts())
        assertEquals(emptyList<Pair<String, EventTrigger>>(), host.sent)
    }

    @Test
    fun contingencyMessageShowsItsTitle() {
        val dto = component(
            """{"id":"m1","type":"contingency_message","content":{"title":{"text":"We are busy right now","color":"text-color-inverted"},
                "icon":{"name":"information","size":"small"},"color":{"background":"shape-color-surface-communication-accent"}}}""",
            MessageBoxDTO::class,
        ).content as MessageBoxData
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.setContent { MessageBox(content = dto.toContent()) }

        assertEquals(listOf("We are busy right now"), texts())
    }

    @Test
    fun messageBoxLambdasDrawTheBoxAndItsRow() {
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        // module-internal classes, read by their names
        val pkg = "com.renretix.home_ui_components.components.messagebox.composables"
        val box = Class.forName("$pkg.MessageBoxParamsLambda").declaredConstructors.single()
            .newInstance(MessageBoxContent("Closed for now"), Modifier, 0, 0) as (Composer, Int) -> Unit
        val row = Class.forName("$pkg.MessageBoxContentLambda").declaredConstructors.single()
            .newInstance(MessageBoxContent("Back soon")) as (Composer, Int) -> Unit
        host.setContent {
            box(currentComposer, 0)
            row(currentComposer, 0)
        }

        assertEquals(listOf("Closed for now", "Back soon"), texts())
    }

    @Test
    fun tokensMapToTheFenixThemeAndUnknownOnesToNothing() {
        assertEquals(FenixTypographyTheme.textTitleSmall, ThemeMapper.toTypography("text-title-small"))
        assertEquals(FenixTypographyTheme.textBaseMedium, ThemeMapper.toTypography("textBaseMedium"))
        assertEquals(FenixColorTheme.textColorSecondary, ThemeMapper.toTextColor("text-color-secondary"))
        assertNull(ThemeMapper.toTypography("text-huge"))
        assertNull(ThemeMapper.toTextColor("no-such-colour"))
        assertEquals(FenixSizingTheme.iconSizeMedium, "icon-size-medium".toIconSize())
        assertNull("huge".toIconSize())
    }
}
