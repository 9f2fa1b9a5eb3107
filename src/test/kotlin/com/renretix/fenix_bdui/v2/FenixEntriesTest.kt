package com.renretix.fenix_bdui.v2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.renretix.alchemist_one.analytics.AnalyticsTracker
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.businesscomponents.food.ToggleViewHeadlineContextType
import com.renretix.fenix_bdui.v2.components.filterrow.model.FilterItem
import com.renretix.fenix_bdui.v2.components.filterrow.model.UpdatedChip
import com.renretix.fenix_bdui.v2.components.viewModeSelector.LocalToggleViewHeadlineViewProperties
import com.renretix.fenix_bdui.v2.components.viewModeSelector.ToggleViewHeadlineProperties
import com.renretix.testing.composeNodes
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The v2 registry [FenixEntries] as a screen's dictionary: server JSON is parsed, mapped into each
 * entry's content class and drawn by its renderer; checks what shows and which action fires.
 */
@RunWith(RobolectricTestRunner::class)
class FenixEntriesTest {

    private val dictionary = ComponentComposeDictionary(FenixEntries.entries)
    private val sent = mutableListOf<Pair<String, Map<String, Any?>?>>()
    private val screenState = object : AnalyticsTracker {
        private val values = mutableMapOf<String, MutableStateFlow<Any?>>()
        override fun getValue(key: String) = values.getOrPut(key) { MutableStateFlow(null) }
    }
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var activity: ComponentActivity

    @After
    fun closeScreen() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun show(json: String, toggleProperties: ToggleViewHeadlineProperties = ToggleViewHeadlineProperties()) {
        val component = dictionary.map(Gson().fromJson(json, ComponentResponse::class.java))
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller.get()
        activity.setContent {
            CompositionLocalProvider(
                getLocalComponentComposeDictionary() provides dictionary,
                getLocalInteractionTrigger() provides InteractionTrigger { id, params -> sent += id to params },
                LocalToggleViewHeadlineViewProperties provides toggleProperties,
                getLocalScreenState() provides screenState,
            ) {
                component.UI()
            }
        }
        ShadowLooper.idleMainLooper()
    }

    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        return composeNodes(activity)
    }

    private fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    private fun clickable() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun clickableWithText(text: String) = clickable().first { node ->
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        text in texts(node)
    }

    private fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun typesAreDistinct() {
        val types = FenixEntries.entries.map { it.type }
        assertEquals(types.size, types.toSet().size)
    }

    @Test
    fun accordionIsRegisteredAndShowsItsTitleAndChildrenWhenExpanded() {
        show(
            """{"id":"a","type":"fenixAccordion","content":{"hierarchy":"title","title":"Allergens",
               "leftIcon":{"name":"information","style":"outline"},"isExpanded":true},
               "children":[{"id":"l","type":"fenixLabel","content":{"text":"Contains nuts"}}]}""",
        )

        assertEquals(listOf("Allergens", "Contains nuts"), texts())
    }

    @Test
    fun foodCarouselShowsItsItemsAndReportsLoadAndItsCardAction() {
        show(
            """{"id":"c","type":"fenixFoodCarousel","content":{"header":{"title":"Near you"},"itemWidth":{"dp":120},
               "cardAction":{"label":"See all"}},
               "children":[{"id":"i1","type":"fenixLabel","content":{"text":"Pizza"}},
                           {"id":"i2","type":"fenixLabel","content":{"text":"Sushi"}}],
               "actions":[{"id":"seen","trigger":"loaded"},{"id":"all","trigger":"clicked","componentActionId":"cardActionClicked"},
                          {"id":"other","trigger":"clicked","componentActionId":"somethingElse"}]}""",
        )

        // The carousel shows its header title only together with a subtitle.
        assertEquals(listOf("Pizza", "Sushi", "See all"), texts())
        assertEquals(listOf("seen"), sent.map { it.first })
        click(clickable().single())
        assertEquals(listOf("seen", "all"), sent.map { it.first })
    }

    @Test
    fun productCardSmallShowsNameAndPricesAndFiresClicked() {
        show(
            """{"id":"p","type":"fenixProductCardSmall","content":{"image":"https://img/p.png","name":"Milk 1L",
               "pricing":{"beforePrice":"$ 2.00","price":"$ 1.50","pricePerMeasurementUnit":"$ 1.50/L"},"size":"1 L"},
               "actions":[{"id":"open-milk","trigger":"clicked"}]}""",
        )

        assertTrue(texts().toString(), texts().containsAll(listOf("Milk 1L", "$ 1.50")))
        click(clickable().single())
        assertEquals(listOf("open-milk"), sent.map { it.first })
    }

    @Test
    fun productCardVerticalShowsTitleAndPriceAndFiresClicked() {
        show(
            """{"id":"v","type":"fenixProductCardVertical","content":{"title":"Burger","price":"$ 5.00",
               "previousPrice":"$ 6.00"},"actions":[{"id":"open-burger","trigger":"clicked"}]}""",
        )

        val described = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten()
        assertTrue(described.toString(), described.any { it.contains("Burger") && it.contains("$ 5.00") })
        click(clickable().first())
        assertEquals(listOf("open-burger"), sent.map { it.first })
    }

    @Test
    fun vendorCardSReportsLoadedOnceAndFiresClicked() {
        show(
            """{"id":"s","type":"fenixVendorCardS","content":{"images":{"logo":"https://img/logo.png"},
               "labels":{"discountLabel":"-20%"},"delivery":{"deliveryFee":"Free"},"deliveryFeeVariant":"free"},
               "actions":[{"id":"loaded-s","trigger":"loaded"},{"id":"open-s","trigger":"clicked"}]}""",
        )

        assertTrue(texts().toString(), texts().contains("-20%"))
        click(clickable().single())
        assertEquals(listOf("loaded-s", "open-s"), sent.map { it.first })
    }

    @Test
    fun vendorCardSWithoutLogoDrawsNothingButStillReportsLoaded() {
        show(
            """{"id":"s","type":"fenixVendorCardS","content":{"labels":{"discountLabel":"-20%"}},
               "actions":[{"id":"loaded-s","trigger":"loaded"}]}""",
        )

        assertEquals(emptyList<String>(), texts())
        assertEquals(listOf("loaded-s"), sent.map { it.first })
    }

    @Test
    fun verticalStepperShowsEachStep() {
        show("""{"id":"st","type":"fenixStepperVertical","content":{"steps":["Ordered","On its way","Delivered"],"currentStep":1}}""")

        assertEquals(listOf("Ordered", "On its way", "Delivered"), texts())
    }

    @Test
    fun movProgressBarShowsEachStateInTurnAfterItsDuration() {
        show(
            """{"id":"m","type":"fenixMovProgressBar","content":{"states":[
               {"title":"Add 5 more for free delivery","icon":"noMov","progress":50,"variant":"default","duration":200},
               {"title":"Free delivery unlocked","icon":"mov","progress":100,"variant":"default","duration":200}]}}""",
        )

        assertEquals(listOf("Add 5 more for free delivery"), texts())
        // The effect's delay runs on the coroutine default executor, in real time.
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf("Free delivery unlocked"), texts())
    }

    @Test
    fun multiVendorTabCarouselShowsItsTabsAndATabClickFiresItsAction() {
        show(
            """{"id":"tabs","type":"MultiVendorPromotionTabCarousel","content":{"title":"Weekend deals"},
               "children":[{"id":"tab-a","type":"multiVendorPromotionTab","content":{"name":"Burgers","promotionText":"-30%"},
                            "actions":[{"id":"open-burgers","trigger":"clicked"}]},
                           {"id":"tab-b","type":"multiVendorPromotionTab","content":{"name":"Sushi"}}]}""",
        )

        assertTrue(texts().toString(), texts().containsAll(listOf("Weekend deals", "Burgers", "-30%")))
        click(clickable().first())
        assertEquals(listOf("open-burgers"), sent.map { it.first })
    }

    @Test
    fun bannerSwimlaneShowsItsBannersAndReportsLoadedOnce() {
        show(
            """{"id":"bs","type":"fenixBannerSwimlane","content":{"style":{"spacing":{"top":8}}},
               "children":[{"id":"b1","type":"fenixLabel","content":{"text":"Weekend deals"}},
                           {"id":"b2","type":"fenixLabel","content":{"text":"Free delivery"}}],
               "actions":[{"id":"swimlane-loaded","trigger":"loaded"}]}""",
        )

        assertTrue(texts().toString(), texts().contains("Weekend deals"))
        assertEquals(listOf("swimlane-loaded"), sent.map { it.first })
    }

    @Test
    fun incentiveVoucherCardShowsItsCodeAndFiresClicked() {
        show(
            """{"id":"ic","type":"fenixIncentiveCard","content":{"cardType":"voucher","size":"LARGE","title":"10% off",
               "voucherCode":"SAVE10","description":"On orders over 20"},"actions":[{"id":"copy-voucher","trigger":"clicked"}]}""",
        )

        assertTrue(texts().toString(), texts().containsAll(listOf("10% off", "SAVE10")))
        click(clickable().first())
        assertEquals(listOf("copy-voucher"), sent.map { it.first })
    }

    @Test
    fun incentiveSwimlaneDrawsItsCardsAndReportsShownAndLoaded() {
        show(
            """{"id":"isw","type":"fenixIncentiveSwimlane","content":{},
               "children":[{"id":"v1","type":"fenixIncentiveCard","content":{"cardType":"voucher","title":"10% off","voucherCode":"SAVE10"}},
                           {"id":"v2","type":"fenixIncentiveCard","content":{"cardType":"voucher","title":"Free drink","voucherCode":"DRINK"}}],
               "actions":[{"id":"isw-shown","trigger":"shown"},{"id":"isw-loaded","trigger":"loaded"}]}""",
        )

        assertTrue(texts().toString(), texts().containsAll(listOf("10% off", "SAVE10")))
        assertEquals(listOf("isw-shown", "isw-loaded"), sent.map { it.first })
    }

    @Test
    fun toggleHeadlineShowsItsTitleAndReportsTheTappedViewMode() {
        show(
            """{"id":"tv","type":"toggleViewHeadline","content":{"title":"Restaurants"},
               "actions":[{"id":"view-mode","trigger":"clicked"}]}""",
            ToggleViewHeadlineProperties(contextType = mutableStateOf(ToggleViewHeadlineContextType.SwitchAndTitle)),
        )

        assertTrue(texts().toString(), texts().contains("Restaurants"))
        click(clickable().first())
        assertEquals(listOf("view-mode"), sent.map { it.first })
        assertTrue(sent.single().second.toString(), sent.single().second!!["selectedView"] in setOf("onTapList", "onTapLandscape"))
    }

    @Test
    fun shopEntryPointShowsItsTitleAndFiresNavigateOnClick() {
        show(
            """{"id":"se","type":"fenixShopEntryPoint","content":{"imageUrl":"https://img/shop.png","title":"Pharmacy",
               "style":"medium","attributes":"shop-entry"},
               "actions":[{"id":"open-shop","trigger":"navigate"},{"id":"other","trigger":"clicked"}]}""",
        )

        assertTrue(texts().toString(), texts().contains("Pharmacy"))
        click(clickable().first())
        assertEquals(listOf("open-shop"), sent.map { it.first })
    }
    @Test
    fun preSearchItemShowsItsTextsAndFiresLoadedAndSearchOnTap() {
        show(
            """{"id":"ps","type":"fenixPreSearchItem","content":{"title":"Pizza","subtitle":"Recent search","tag":"Sponsored"},
               "actions":[{"id":"ps-loaded","trigger":"loaded"},{"id":"search","trigger":"clicked","componentActionId":"querySearched"},
                          {"id":"delete","trigger":"clicked","componentActionId":"queryDelete"}]}""",
        )

        assertEquals(listOf("Pizza", "Recent search \u00b7 Sponsored"), texts())
        assertEquals(listOf("ps-loaded"), sent.map { it.first })
        click(clickable().first())
        assertEquals(listOf("ps-loaded", "search"), sent.map { it.first })
    }

    @Test
    fun productItemCartShowsItsItemAndReportsTheRemovedItemOnDelete() {
        show(
            """{"id":"pc","type":"fenixProductItemCart","content":{"itemId":"sku-1","title":"Milk 1L","description":"2 units",
               "pricing":{"currentPrice":"$ 3.00","oldPrice":"$ 4.00","isStrike":true},
               "quantity":{"unit":"un","units":2,"min":0,"max":10,"step":1,"factor":{"unit":"un","value":1,"max":10}},
               "enabled":true,"showEdit":false},
               "actions":[{"id":"remove","trigger":"removed","componentActionId":"ProductItemCart.deleteButton"}]}""",
        )

        assertTrue(texts().toString(), texts().containsAll(listOf("Milk 1L", "2 units", "$ 3.00", "$ 4.00")))
        click(clickable().single { it.config.getOrNull(SemanticsProperties.TestTag) == "productItemCartDelete" })
        assertEquals(listOf("remove"), sent.map { it.first })
        assertEquals("sku-1", sent.single().second!!["itemId"])
        assertEquals(2f, sent.single().second!!["currentValue"])
    }

    @Test
    fun filterRowTogglesASingleOptionChipAndHandsAMultiOptionChipToTheSelectiveFilter() {
        show(
            """{"id":"fr","type":"fenixFilterRow","content":{"mode":"filter","chips":[
               {"id":"promo","label":"Promotions","type":"filter","options":[{"id":"promo-on","label":"On"}]},
               {"id":"cuisine","label":"Cuisine","type":"filter","isDropdown":true,
                "options":[{"id":"pizza","label":"Pizza"},{"id":"sushi","label":"Sushi"}]}]},
               "actions":[{"id":"toggle","trigger":"clicked","componentActionId":"filtersUpdated"},
                          {"id":"pick","trigger":"clicked","componentActionId":"tappedSelectiveFilter"}]}""",
        )

        assertTrue(texts().toString(), texts().containsAll(listOf("Promotions", "Cuisine")))
        click(clickableWithText("Promotions"))
        assertEquals(listOf("toggle"), sent.map { it.first })
        assertEquals(mapOf("TYPE" to FenixChipType.FILTER, "TAG" to "promo-on", "IS_SELECTED" to true, "PARENT_ID" to "promo"), sent.last().second)
        click(clickableWithText("Cuisine"))
        assertEquals(listOf("toggle", "pick"), sent.map { it.first })
        assertEquals("cuisine", (sent.last().second!!["CHIP_ITEM"] as FilterItem).id)
    }

    @Test
    fun filterRowTakesAppliedOptionsForAChipWithoutOptionsAndLabelsAChipByItsPickedOption() {
        show(
            """{"id":"fr","type":"fenixFilterRow","content":{"mode":"filter","chips":[
               {"id":"open","label":"Open now","type":"filter"},
               {"id":"cuisine","label":"Cuisine","type":"filter","isDropdown":true,"defaultOptionId":"all",
                "options":[{"id":"all","label":"All"},{"id":"pizza","label":"Pizza"}]}]}}""",
        )

        screenState.getValue("updated_filter_row_chips").value =
            listOf(UpdatedChip("open", emptyList()), UpdatedChip("cuisine", listOf("all", "pizza")))

        assertTrue(texts().toString(), texts().containsAll(listOf("Open now", "Pizza")))
    }

    @Test
    fun categorySelectorRowReportsTheTappedCategoryAndTheListedOnesOnViewMore() {
        show(
            """{"id":"cr","type":"fenixCategorySelectorRow","content":{"categories":[
               {"id":"c1","text":"Pizza","imageUrl":"https://img/p.png","group":false},
               {"id":"c2","text":"Sushi","imageUrl":"https://img/s.png","group":false}]},
               "actions":[{"id":"sel","trigger":"updated","componentActionId":"selected"},
                          {"id":"more","trigger":"clicked","componentActionId":"viewMoreClicked"}]}""",
        )

        assertTrue(texts().toString(), texts().containsAll(listOf("Pizza", "Sushi")))
        click(clickableWithText("Sushi"))
        assertEquals(listOf("sel"), sent.map { it.first })
        assertEquals(mapOf("categoryId" to "c2", "categoryName" to "Sushi", "categoryPosition" to 1, "swimlaneLength" to 2), sent.last().second)
        click(clickable().last())
        assertEquals(listOf("sel", "more"), sent.map { it.first })
        assertEquals(mapOf("listedInfo" to "c1,c2"), sent.last().second)
    }
}
