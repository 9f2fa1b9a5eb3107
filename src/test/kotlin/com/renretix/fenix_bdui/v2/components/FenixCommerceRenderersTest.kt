package com.renretix.fenix_bdui.v2.components

import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.alchemist_one.analytics.AnalyticsTracker
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.fenix_bdui.v2.FenixEntries
import com.renretix.fenix_bdui.v2.components.vendoritem.VendorFavoriteStateHolder
import com.renretix.fenix_bdui.v2.components.vendoritem.getLocalVendorFavoriteStateHolder
import com.renretix.impressions.ImpressionTracker
import com.renretix.impressions.LocalImpressionTracker
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

/**
 * The v2 commerce renderers (price box, snippet card, vendor cards L and M, modality switch, dish
 * stories, vendor cart header) fed from server JSON through the registry [FenixEntries]: checks
 * what shows and which action fires.
 */
class FenixCommerceRenderersTest : ServerComponentsOnScreen() {

    override val dictionary = ComponentComposeDictionary(FenixEntries.entries)
    private val screenState = object : AnalyticsTracker {
        val values = mutableMapOf<String, MutableStateFlow<Any?>>()
        override fun getValue(key: String) = values.getOrPut(key) { MutableStateFlow(null) }
    }
    private val favorites = VendorFavoriteStateHolder()

    override fun locals(): List<ProvidedValue<*>> = listOf(
        getLocalScreenState() provides screenState,
        getLocalVendorFavoriteStateHolder() provides favorites,
        LocalImpressionTracker provides ImpressionTracker(0),
    )

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsOf)

    private fun clickable() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun clickOn(text: String) = click(clickable().last { text in textsOf(it) })

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun ids() = sent.map { it.first }

    @Test
    fun priceBoxShowsItsSectionsRewardAndNotesAndTheFeesButtonFiresClicked() {
        show(
            """{"id":"p","type":"fenixPriceBox","content":{"title":"Summary",
               "sections":[{"title":"Products","rows":[{"label":"Pizza","isPlus":false,"oldPrice":"$ 12","price":"$ 10"},
                 {"label":"Delivery","isPlus":true,"price":"Free"}]}],
               "reward":{"icon":"coupon","style":"outline","text":"You save $ 2"},
               "detailFeesText":"See fees","legal":["Taxes included"]},
               "actions":[{"id":"open-fees","trigger":"clicked"}]}""",
        )

        assertTrue(texts().toString(), texts().containsAll(
            listOf("Summary", "Products", "Pizza", "$ 12", "$ 10", "Delivery", "Free", "You save $ 2", "See fees", "Taxes included"),
        ))
        clickOn("See fees")
        assertEquals(listOf("open-fees"), ids())
    }

    @Test
    fun snippetCardShowsItsTextsAndBadgeAndFiresClicked() {
        show(
            """{"id":"s","type":"fenixSnippetCard","content":{"title":"Combo","description":"Burger and fries",
               "badge":{"text":"Top","icon":{"name":"coupon","variant":"filled"}},"discount":"20% OFF",
               "image":{"url":"https://images.test/combo.png","asset":{"width":64,"height":64}}},
               "actions":[{"id":"open-combo","trigger":"clicked"}]}""",
        )

        assertEquals(listOf("Combo", "Burger and fries", "Top", "20% OFF"), texts())
        clickOn("Combo")
        assertEquals(listOf("open-combo"), ids())
    }

    @Test
    fun vendorCardMShowsTheVendorReportsItsImpressionAndFiresClicked() {
        show(
            """{"id":"m","type":"fenixVendorCardM","content":{"id":"42","title":"Super Uno","rating":4.5,
               "deliveryInfo":{"time24":"20-30 min","time":"Quick","fees":"FREE","price":"0"},"badge":{"text":"-10%"}},
               "actions":[{"id":"market-seen","trigger":"impression"},{"id":"open-market","trigger":"clicked"}]}""",
        )

        assertTrue(texts().toString(), "Super Uno" in texts())
        clickOn("Super Uno")
        assertEquals(listOf("market-seen", "open-market"), ids())
        // A vendor whose favourite flag is not sent is reported as "(not set)".
        assertEquals(mapOf("shopIsFavorite" to "(not set)"), sent[0].second)
    }

    @Test
    fun vendorCardLShowsTheVendorFiresClickedAndTracksTheFavouriteToggle() {
        show(
            """{"id":"l","type":"fenixVendorCardL","content":{"id":"7","name":"Parrilla Don Juan","occasion":"delivery",
               "renderFavToggle":true,"favorite":false,"occasionInfo":{"deliveryTime":"30-40 min","deliveryFeeType":"FREE"}},
               "actions":[{"id":"open-vendor","trigger":"clicked"},
                 {"id":"fav-vendor","trigger":"clicked","componentActionId":"favToggle"}]}""",
        )

        assertTrue(texts().toString(), "Parrilla Don Juan" in texts())
        clickOn("Parrilla Don Juan")
        val toggle = clickable().first { "Parrilla Don Juan" !in textsOf(it) }
        click(toggle)
        click(toggle)

        assertEquals(listOf("open-vendor", "fav-vendor", "fav-vendor"), ids())
        assertEquals(mapOf("shopId" to "7", "favoriteAction" to "add", "shopIsFavorite" to "true"), sent[1].second)
        assertEquals("delete", sent[2].second?.get("favoriteAction"))
    }

    @Test
    fun modalitySwitchFiresTheActionOfEachButtonAndRow() {
        show(
            """{"id":"ms","type":"fenixModalitySwitch","content":{"id":"modality",
               "leftButton":{"title":"Delivery","subtitle":"25 min","isSelected":true},
               "rightButton":{"title":"Pick up","subtitle":"1 km"},
               "leftActionRow":{"text":"Schedule"},"rightActionRow":{"text":"See map"},
               "tag":{"text":"Busy now","icon":{"name":"alert","style":"outline"},"filled":true}},
               "actions":[{"id":"choose-pickup","trigger":"clicked","componentActionId":"right_button"},
                 {"id":"schedule","trigger":"clicked","componentActionId":"preorder_configuration"},
                 {"id":"map","trigger":"clicked","componentActionId":"map_button"},
                 {"id":"switch-seen","trigger":"loaded","componentActionId":"modality_switch"}]}""",
        )

        assertTrue(texts().toString(), texts().containsAll(listOf("Delivery", "25 min", "Pick up", "1 km", "Schedule", "See map", "Busy now")))
        clickOn("Pick up")
        clickOn("Schedule")
        clickOn("See map")
        assertEquals(listOf("switch-seen", "choose-pickup", "schedule", "map"), ids())
    }

    @Test
    fun modalitySwitchHidesATagWhoseIconIsUnknownAndADisabledLeftRow() {
        show(
            """{"id":"ms","type":"fenixModalitySwitch","content":{"id":"modality",
               "leftButton":{"title":"Delivery"},"rightButton":{"title":"Pick up"},
               "leftActionRow":{"text":"Schedule","enabled":false},
               "tag":{"text":"Busy now","icon":{"name":"no-such-icon"}}}}""",
        )

        assertTrue(texts().toString(), texts().containsAll(listOf("Delivery", "Pick up")))
        assertFalse(texts().toString(), "Busy now" in texts())
        assertFalse(texts().toString(), "Schedule" in texts())
    }

    @Test
    fun dishStoriesShowsTheDishReportsItsImpressionWithTheVendorsFavouriteFlagAndFiresClicked() {
        screenState.getValue("vendor_v9").value = mapOf("favorite" to true)
        show(
            """{"id":"d","type":"fenixDishStories","content":{"name":"Ramen","vendorId":"v9",
               "info":{"title":"https://images.test/ramen.png","supportingTitle":"https://images.test/logo.png"}},
               "actions":[{"id":"story-seen","trigger":"impression"},{"id":"open-story","trigger":"clicked"}]}""",
        )

        assertEquals(listOf("Ramen"), texts())
        clickOn("Ramen")
        assertEquals(listOf("story-seen", "open-story"), ids())
        assertEquals(mapOf("shopIsFavorite" to true), sent[0].second)
    }

    @Test
    fun vendorCartHeaderShowsTheVendorAndItsFeesAndTheIconFiresClicked() {
        show(
            """{"id":"h","type":"vendorCartHeader","content":{"name":"Pizza Place","logo":"","isPlus":false,
               "vendorStatus":"Open until 23:00",
               "deliveryInfo":{"finalDeliveryFee":{"text":"$ 1","typography":"textBaseSmall","color":"textColorPrimary"},
                 "originalDeliveryFee":{"text":"$ 3","typography":"textBaseSmall","color":"textColorTertiary"},
                 "isPlus":false,"isVariableShipping":false},
               "icon":{"icon":"chevronright","style":"outline","size":"iconSizeMedium","color":"iconColorPrimary"}},
               "actions":[{"id":"open-vendor","trigger":"clicked"}]}""",
        )

        assertTrue(texts().toString(), texts().containsAll(listOf("Pizza Place", "Open until 23:00", "$ 1", "$ 3")))
        clickOn("Pizza Place")
        assertEquals(listOf("open-vendor"), ids())
    }

    @Test
    fun vendorCardsOfTheSameVendorShareItsFavouriteState() {
        favorites.toggleFavorite("7")
        show(
            """{"id":"l","type":"fenixVendorCardL","content":{"id":"7","name":"Parrilla Don Juan","renderFavToggle":true,
               "favorite":false},"actions":[{"id":"fav-vendor","trigger":"clicked","componentActionId":"favToggle"}]}""",
        )

        click(clickable().first { "Parrilla Don Juan" !in textsOf(it) })

        assertEquals("delete", sent.single().second?.get("favoriteAction"))
        assertFalse(favorites.getFavoriteState("7", initial = true).value)
    }
}
