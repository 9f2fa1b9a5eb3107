package com.renretix.home_ui_components.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.Gson
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.component.UnknownContent
import com.renretix.alchemist_one.engine.dictionary.ComponentEntry
import com.renretix.alchemist_one.engine.mapper.ClassContentMapper
import com.renretix.alchemist_one.engine.mapper.ContentMapper
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.home_ui_components.components.chataccess.dto.ChatAccessContentDTO
import com.renretix.home_ui_components.components.core.dto.ImageDTO
import com.renretix.home_ui_components.components.core.dto.TextDTO
import com.renretix.home_ui_components.components.entrypoints.level1EP.dto.LevelOneEntryPointDTO
import com.renretix.home_ui_components.components.highlight.dto.HighlightDTO
import com.renretix.home_ui_components.components.tag.dto.TagDTO
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Home component payloads as the server sends them, read by the engine's dictionary and content
 * mapper into the home DTOs, and the click action of a component fired at the screen's trigger.
 */
class HomeComponentPayloadTest {

    /** A home component type as the registry declares it: name, content class, Gson mapper. */
    private class HomeEntry(override val type: String, override val contentClazz: KClass<out ComponentContent>) :
        ComponentEntry {
        override val componentUI: ComponentRenderer<*> = object : ComponentRenderer<ComponentContent> {
            @Composable
            override fun render(modifier: Modifier, content: ComponentContent, children: List<ComposableChild>?, interactions: Interactions?) = Unit
        }
        override val contentMapper: ContentMapper = ClassContentMapper(contentClazz)
    }

    private val dictionary = ComponentComposeDictionary(
        listOf(
            HomeEntry("highlight", HighlightDTO::class),
            HomeEntry("chat_access", ChatAccessContentDTO::class),
            HomeEntry("tag", TagDTO::class),
            HomeEntry("subtitle_v2", TextDTO::class),
        ),
    )

    private fun read(json: String): ComposableChild =
        dictionary.map(Gson().fromJson(json, ComponentResponse::class.java))

    @Test
    fun highlightPayloadBecomesItsDtoAndItsClickFiresTheServerAction() {
        val child = read(
            """{"id":"h1","type":"highlight",
               "content":{"title":"Free delivery","subtitle":"All week","image_url":"https://img/h.png",
                          "background_color":"#FA0050","text_color":"#FFFFFF","style":"banner","config":{}},
               "actions":[{"id":"open_deeplink","trigger":"clicked","properties":{"url":"app://promo"}}]}""",
        )

        val highlight = child.content as HighlightDTO
        assertEquals("Free delivery" to "All week", highlight.title to highlight.subtitle)
        assertEquals(listOf("https://img/h.png", "#FA0050", "#FFFFFF", "banner"),
            listOf(highlight.imageUrl, highlight.backgroundColor, highlight.textColor, highlight.style))
        assertTrue(highlight.config != null)
        val sent = mutableListOf<Pair<String, Map<String, Any?>?>>()
        val click = child.interactions!!.findInteraction("clicked", null)!!
        InteractionDispatcher.dispatch(click, { id, params -> sent += id to params }, mapOf("position" to 2))

        assertEquals(listOf("open_deeplink" to mapOf("url" to "app://promo", "position" to 2)), sent)
    }

    @Test
    fun chatAccessReadsSnakeCaseKeysAndNestedTextTagAndImage() {
        val content = read(
            """{"id":"c1","type":"chat_access","content":{
                 "background_color":"#F5F5F5",
                 "title":{"text":"Need help?","color":"text-color-primary","font":"font-title-small"},
                 "placeholder_text":{"text":"Write to us"},
                 "tag":{"text":"New","style":"tag-style-new","icon":"chat"},
                 "image":{"url":"https://img/chat.png"}}}""",
        ).content as ChatAccessContentDTO

        assertEquals("#F5F5F5", content.backgroundColor)
        assertEquals(TextDTO("Need help?", "text-color-primary", null, "font-title-small"), content.header)
        assertEquals(TextDTO("Write to us"), content.placeHolderText)
        assertEquals(TagDTO("New", "tag-style-new", "chat"), content.tag)
        assertEquals(ImageDTO("https://img/chat.png"), content.image)
    }

    @Test
    fun levelOneEntryPointAndTagTextContents() {
        val levelOne = ClassContentMapper(LevelOneEntryPointDTO::class).map(
            Gson().toJsonTree(
                mapOf(
                    "title" to mapOf("text" to "Market"),
                    "image" to mapOf("url" to "https://img/m.png"),
                    "is_disabled" to true,
                ),
            ),
        ) as LevelOneEntryPointDTO
        assertEquals(TextDTO("Market"), levelOne.title)
        assertEquals(ImageDTO("https://img/m.png"), levelOne.image)
        assertEquals(true, levelOne.isDisabled)
        assertNull(levelOne.subtitle)

        val tag = read("""{"id":"t1","type":"tag","content":{"text":"30% OFF","style":"deals-and-discounts"}}""").content
        assertEquals(TagDTO("30% OFF", "deals-and-discounts", null), tag)
        val subtitle = read("""{"id":"s1","type":"subtitle_v2","content":{"text":"Near you","icon":"location"}}""").content
        assertEquals(TextDTO("Near you", icon = "location"), subtitle)
    }

    @Test
    fun unknownHomeTypeIsKeptAsUnknownContent() {
        val child = read("""{"id":"x","type":"carousel_v9","content":{"title":"?"}}""")
        assertTrue(child.content is UnknownContent)
        assertNull(child.interactions)
    }
}
