package com.renretix.fenix_bdui.v2.components.carousel

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.renretix.alchemist_one.analytics.AnalyticsTrackerImpl
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.fenix_bdui.v2.components.jokerwidgetdf.model.StickyProperties
import com.renretix.fenix_bdui.v2.components.jokerwidgetdf.model.TimeState
import com.renretix.fenix_bdui.v2.components.presearchitem.PreSearchItemContent
import com.renretix.fenix_bdui.v2.components.presearchlist.FenixPreSearchListViewModel
import com.renretix.fenix_bdui.v2.FenixEntries
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The carousel, pre-search list and joker widget renderers of the v2 registry [FenixEntries]: server
 * JSON is parsed, mapped into the entry's content class and drawn; checks what shows and which
 * action fires.
 */
@RunWith(RobolectricTestRunner::class)
class CarouselRenderersTest {

    private val dictionary = ComponentComposeDictionary(FenixEntries.entries)
    private val sent = mutableListOf<Pair<String, Map<String, Any?>?>>()
    private val screenState = AnalyticsTrackerImpl()

    // The screen's register of local handlers, also its trigger; the pre-search list's view model
    // comes from the screen's factory with it.
    private val register = InteractionRegister()
    private val viewModels = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        override val viewModelStore = ViewModelStore()
        override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FenixPreSearchListViewModel(register) as T
        }
    }
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var activity: ComponentActivity

    @After
    fun closeScreen() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun show(json: String) {
        val component = dictionary.map(Gson().fromJson(json, ComponentResponse::class.java))
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller.get()
        activity.setContent {
            CompositionLocalProvider(
                getLocalComponentComposeDictionary() provides dictionary,
                getLocalInteractionTrigger() provides InteractionTrigger { id, params ->
                    sent += id to params
                    register.send(id, params)
                },
                getLocalScreenState() provides screenState,
                LocalViewModelStoreOwner provides viewModels,
            ) {
                component.UI()
            }
        }
        ShadowLooper.idleMainLooper()
    }

    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk((root.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return nodes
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
        )

        assertTrue(texts().containsAll(listOf("Deals", "Near you", "See all", "Pizza", "Sushi", "More deals")))
        assertEquals(listOf("seen"), sent.map { it.first })
        click("See all")
        click("More deals")
        assertEquals(listOf("seen", "all", "last"), sent.map { it.first })
    }

    @Test
    fun carouselWithOnlyALinkLabelPutsItsCtaAtTheBottomUnderTheInferiorId() {
        show(
            """{"id":"c","type":"fenixCarouselLazy","content":{"titleText":"Deals","infoText":"Near you",
               "ctaInferiorText":"Go to the shop","lastCard":null},
               "children":[{"id":"i1","type":"fenixLabel","content":{"text":"Pizza"}}],
               "actions":[{"id":"shop","trigger":"clicked","componentActionId":"inferiorCTA"}]}""",
        )

        assertEquals("Go to the shop", texts().last())
        click("Go to the shop")
        assertEquals(listOf("shop"), sent.map { it.first })
    }

    @Test
    fun preSearchListShowsItsCollapsedItemsUnderItsTitleAndExpands() {
        show(
            """{"id":"list","type":"fenixPreSearchItemList","content":{"title":"Recent searches","type":"RECENT",
               "isExpandable":true,"collapsedQuantity":1},
               "children":[{"id":"i1","type":"fenixPreSearchItem","content":{"title":"Pizza"}},
                           {"id":"i2","type":"fenixPreSearchItem","content":{"title":"Sushi"}}],
               "actions":[{"id":"list-loaded","trigger":"loaded"}]}""",
        )

        assertTrue(texts().toString(), texts().containsAll(listOf("Recent searches", "Pizza", "See more")))
        assertFalse(texts().contains("Sushi"))
        assertEquals(listOf("list-loaded"), sent.map { it.first })
        click("See more")
        assertTrue(texts().toString(), texts().containsAll(listOf("Pizza", "Sushi", "See less")))
    }

    @Test
    fun preSearchListOfRecentSearchesDropsTheItemNamedByItemDelete() {
        val model = FenixPreSearchListViewModel(register)
        model.setUp("RECENT", listOf(item("i1"), item("i2"), item("i1")))

        register.send("itemDelete", mapOf("componentId" to "i1"))
        assertEquals(listOf("i2"), model.mutableComponentList.value.map { it.id })
        register.send("itemDelete", null)
        assertEquals(listOf("i2"), model.mutableComponentList.value.map { it.id })
    }

    @Test
    fun preSearchListOfAnotherSectionRegistersNoDelete() {
        val model = FenixPreSearchListViewModel(register)
        model.setUp("POPULAR", listOf(item("i1"), item("i2")))

        register.send("itemDelete", mapOf("componentId" to "i1"))
        assertEquals(listOf("i1", "i2"), model.mutableComponentList.value.map { it.id })
    }

    private fun item(id: String) = ComposableChild(id, "fenixPreSearchItem", PreSearchItemContent(title = id))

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
        show(jokerJson(isStarted = true))

        assertTrue(texts().toString(), texts().containsAll(listOf("Joker deal", "Order more, pay less", "Vendor A", "More shops")))
        assertEquals(listOf("jw-loaded"), sent.map { it.first })
        click("More shops")
        assertEquals(listOf("jw-loaded", "more"), sent.map { it.first })

        assertEquals(TimeState(1000L, true), screenState.getValue("screen_state_widget_df_timestate").value)
        val sticky = screenState.getValue("screen_state_sticky_df_properties").value as StickyProperties
        assertEquals("20% off your order", sticky.stickyTitle)
        sticky.onStickyCtaClick()
        assertEquals(listOf("jw-loaded", "more", "more"), sent.map { it.first })
    }

    @Test
    fun jokerWidgetOfADealNotRunningShowsTheTimeoutBannerAndOneNotOpenedShowsNothing() {
        screenState.updateValue(false, "screen_state_widget_df_is_closed")
        show(jokerJson(isStarted = false))

        assertFalse(texts().contains("Vendor A"))
        click("Close")
        assertEquals(listOf("jw-loaded", "close"), sent.map { it.first })

        screenState.updateValue(null, "screen_state_widget_df_is_closed")
        assertFalse(texts().toString(), texts().contains("Joker deal"))
    }
}
