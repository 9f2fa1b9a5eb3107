package com.renretix.fenix_bdui.v2.components.carousel

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.interactions.service.InteractionEvent
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.fenix_bdui.v2.FenixEntries
import com.renretix.fenix_bdui.v2.components.jokerwidgetdf.model.StickyProperties
import com.renretix.fenix_bdui.v2.components.jokerwidgetdf.model.TimeState
import com.renretix.testing.composeNodes
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The carousel, pre-search list and joker widget renderers of the v2 registry [FenixEntries], shown
 * by the host [AlchemistActivityBase]: server JSON is parsed, mapped into the entry's content class
 * and drawn; checks what shows and which action fires (recorded through the host's register).
 */
@RunWith(RobolectricTestRunner::class)
class CarouselRenderersTest {

    class Host : AlchemistActivityBase() {
        private val screenBroker = object : AlchemistOneBroker {
            override val eventHandler = object : EventHandler {
                override fun sendEvent(id: String, trigger: EventTrigger, bundle: Map<String, Any?>?, source: String?) = Unit
            }
        }

        override fun getBroker(): AlchemistOneBroker = screenBroker
        override val componentDictionary = ComponentComposeDictionary(FenixEntries.entries)
    }

    private val controller = Robolectric.buildActivity(Host::class.java).setup()
    private val activity get() = controller.get()
    private val screenState get() = activity.screenState
    private val sent = mutableListOf<String>()

    @After
    fun closeScreen() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** Shows [json] in the host, recording each of [recorded] that its trigger hands to the register. */
    private fun show(json: String, vararg recorded: String) {
        recorded.forEach { id ->
            val record: (InteractionEvent?) -> Unit = { sent += id }
            activity.interactionRegister.register(id to record)
        }
        activity.showComponents(listOf(Gson().fromJson(json, ComponentResponse::class.java)))
        ShadowLooper.idleMainLooper()
    }

    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        return composeNodes(activity)
    }

    private fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    private fun clickableWithText(text: String) = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .first { node ->
            fun texts(n: SemanticsNode): List<String> =
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
            text in texts(node)
        }

    private fun click(text: String) = clickableWithText(text).config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun carouselShowsHeaderChildrenAndLastCardAndFiresItsActions() {
        show(
            """{"id":"c","type":"fenixCarouselLazy","content":{"titleText":"Deals","infoText":"Near you",
               "ctaSuperiorText":"See all","childrenFixedWidth":120,"lastCard":{"title":"More deals"}},
               "children":[{"id":"i1","type":"fenixLabel","content":{"text":"Pizza"}},
                           {"id":"i2","type":"fenixLabel","content":{"text":"Sushi"}}],
               "actions":[{"id":"seen","trigger":"shown"},{"id":"all","trigger":"clicked","componentActionId":"superiorCTA"},
                          {"id":"last","trigger":"clicked","componentActionId":"cardActionClicked"}]}""",
            "seen", "all", "last",
        )

        assertTrue(texts().containsAll(listOf("Deals", "Near you", "See all", "Pizza", "Sushi", "More deals")))
        assertEquals(listOf("seen"), sent)
        click("See all")
        click("More deals")
        assertEquals(listOf("seen", "all", "last"), sent)
    }

    @Test
    fun carouselWithOnlyALinkLabelPutsItsCtaAtTheBottomUnderTheInferiorId() {
        show(
            """{"id":"c","type":"fenixCarouselLazy","content":{"titleText":"Deals","infoText":"Near you",
               "ctaInferiorText":"Go to the shop","lastCard":null},
               "children":[{"id":"i1","type":"fenixLabel","content":{"text":"Pizza"}}],
               "actions":[{"id":"shop","trigger":"clicked","componentActionId":"inferiorCTA"}]}""",
            "shop",
        )

        assertEquals("Go to the shop", texts().last())
        click("Go to the shop")
        assertEquals(listOf("shop"), sent)
    }

    @Test
    fun preSearchListShowsItsCollapsedItemsUnderItsTitleAndExpands() {
        show(
            """{"id":"list","type":"fenixPreSearchItemList","content":{"title":"Recent searches","type":"RECENT",
               "isExpandable":true,"collapsedQuantity":1},
               "children":[{"id":"i1","type":"fenixPreSearchItem","content":{"title":"Pizza"}},
                           {"id":"i2","type":"fenixPreSearchItem","content":{"title":"Sushi"}}],
               "actions":[{"id":"list-loaded","trigger":"loaded"}]}""",
            "list-loaded",
        )

        assertTrue(texts().toString(), texts().containsAll(listOf("Recent searches", "Pizza", "See more")))
        assertFalse(texts().contains("Sushi"))
        assertEquals(listOf("list-loaded"), sent)
        click("See more")
        assertTrue(texts().toString(), texts().containsAll(listOf("Pizza", "Sushi", "See less")))
    }

    private fun preSearchListJson(section: String) =
        """{"id":"list","type":"fenixPreSearchItemList","content":{"title":"Searches","type":"$section"},
           "children":[{"id":"i1","type":"fenixPreSearchItem","content":{"title":"Pizza"}},
                       {"id":"i2","type":"fenixPreSearchItem","content":{"title":"Sushi"}}]}"""

    @Test
    fun preSearchListOfRecentSearchesDropsTheItemNamedByItemDelete() {
        show(preSearchListJson("RECENT"))

        activity.interactionRegister.send("itemDelete", mapOf("componentId" to "i1"))
        assertEquals(listOf("Searches", "Sushi"), texts())
        activity.interactionRegister.send("itemDelete", null)
        assertEquals(listOf("Searches", "Sushi"), texts())
    }

    @Test
    fun preSearchListOfAnotherSectionRegistersNoDelete() {
        show(preSearchListJson("POPULAR"))

        activity.interactionRegister.send("itemDelete", mapOf("componentId" to "i1"))
        assertEquals(listOf("Searches", "Pizza", "Sushi"), texts())
    }

    private fun jokerJson(isStarted: Boolean) =
        """{"id":"jw","type":"fenixJokerWidgetDF","content":{"title":"Joker deal","description":"Order more, pay less",
           "subtitle":"Close","footer":"More shops","tiers":[{"amount":"$ 10","discount":"10%"},{"amount":"$ 20","discount":"20%"}],
           "timeData":{"timestamp":1000,"isStarted":$isStarted}},
           "children":[{"id":"v1","type":"fenixLabel","content":{"text":"Vendor A"}}],
           "actions":[{"id":"jw-loaded","trigger":"loaded"},{"id":"more","trigger":"clicked","componentActionId":"moreShopsButton"},
                      {"id":"close","trigger":"clicked","componentActionId":"closeButton"}]}"""

    @Test
    fun jokerWidgetShowsTheDealAndPublishesItsCountdownAndStickyHeader() {
        screenState.updateValue(false, "screen_state_widget_df_is_closed")
        show(jokerJson(isStarted = true), "jw-loaded", "more")

        assertTrue(texts().toString(), texts().containsAll(listOf("Joker deal", "Order more, pay less", "Vendor A", "More shops")))
        assertEquals(listOf("jw-loaded"), sent)
        click("More shops")
        assertEquals(listOf("jw-loaded", "more"), sent)

        assertEquals(TimeState(1000L, true), screenState.getValue("screen_state_widget_df_timestate").value)
        val sticky = screenState.getValue("screen_state_sticky_df_properties").value as StickyProperties
        assertEquals("20% off your order", sticky.stickyTitle)
        sticky.onStickyCtaClick()
        assertEquals(listOf("jw-loaded", "more", "more"), sent)
    }

    @Test
    fun jokerWidgetOfADealNotRunningShowsTheTimeoutBannerAndOneNotOpenedShowsNothing() {
        screenState.updateValue(false, "screen_state_widget_df_is_closed")
        show(jokerJson(isStarted = false), "jw-loaded", "close")

        assertFalse(texts().contains("Vendor A"))
        click("Close")
        assertEquals(listOf("jw-loaded", "close"), sent)

        screenState.updateValue(null, "screen_state_widget_df_is_closed")
        assertFalse(texts().toString(), texts().contains("Joker deal"))
    }
}
