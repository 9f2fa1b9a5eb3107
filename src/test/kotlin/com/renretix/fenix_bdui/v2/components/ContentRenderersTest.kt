package com.renretix.fenix_bdui.v2.components

import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonParser
import com.renretix.alchemist_one.engine.mapper.ClassContentMapper
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.fenix.businesscomponents.DeliveryService
import com.renretix.fenix.businesscomponents.Shipping
import com.renretix.fenix.businesscomponents.ShippingSpeed
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.greenComponent.model.FenixGreenComponent
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.itemreplacement.FenixItemReplacement
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.itemreplacement.FenixItemReplacementView
import com.renretix.fenix_bdui.v2.components.boxmessage.FenixBoxMessageContent
import com.renretix.fenix_bdui.v2.components.boxmessage.FenixBoxMessageView
import com.renretix.fenix_bdui.v2.components.card.FenixCardContent
import com.renretix.fenix_bdui.v2.components.card.FenixCardView
import com.renretix.fenix_bdui.v2.components.grid.FenixGridView
import com.renretix.fenix_bdui.v2.components.grid.GridContent
import com.renretix.fenix_bdui.v2.components.icon.FenixIconContent
import com.renretix.fenix_bdui.v2.components.icontextbutton.FenixIconTextButtonContent
import com.renretix.fenix_bdui.v2.components.icontextbutton.FenixIconTextButtonView
import com.renretix.fenix_bdui.v2.components.input.FenixInputContent
import com.renretix.fenix_bdui.v2.components.input.FenixInputView
import com.renretix.fenix_bdui.v2.components.label.FenixLabelContent
import com.renretix.fenix_bdui.v2.components.label.FenixLabelView
import com.renretix.fenix_bdui.v2.components.progressbaradvance.FenixProgressBarAdvanceContent
import com.renretix.fenix_bdui.v2.components.progressbaradvance.FenixProgressBarAdvanceView
import com.renretix.fenix_bdui.v2.components.ratingscale.FenixRatingScaleContent
import com.renretix.fenix_bdui.v2.components.searchbar.FenixSearchBarContent
import com.renretix.fenix_bdui.v2.components.tabs.FenixTabsContent
import com.renretix.fenix_bdui.v2.components.vendoritem.FenixVendorItemContent
import com.renretix.fenix_bdui.v2.components.vendoritemlist.FenixVendorItemListContent
import com.renretix.fenix_bdui.v2.components.vendoritemlist.FenixVendorItemListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

/**
 * Card, grid, input, search bar, icon, rating scale and advance bar renderers fed from server JSON
 * through the engine's parser, content mapper and dictionary: what each draws and how it answers
 * the user.
 */
class ContentRenderersTest : ServerComponentsOnScreen() {

    /** A renderer internal to the app module, made by its full class name. */
    private fun renderer(name: String) =
        Class.forName("com.renretix.fenix_bdui.v2." + if (name.startsWith("../")) name.drop(3) else "components.$name")
            .getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance() as ComponentRenderer<*>

    override val dictionary by lazy {
        ComponentComposeDictionary(
            listOf(
                Entry("fenixLabel", FenixLabelContent::class, FenixLabelView()),
                Entry("fenixCard", FenixCardContent::class, FenixCardView()),
                Entry("fenixGrid", GridContent::class, FenixGridView()),
                Entry("fenixInput", FenixInputContent::class, FenixInputView()),
                Entry("fenixSearchBar", FenixSearchBarContent::class, renderer("searchbar.FenixSearchBarView")),
                Entry("fenixIcon", FenixIconContent::class, renderer("icon.FenixIconView")),
                Entry("fenixRatingScale", FenixRatingScaleContent::class, renderer("ratingscale.FenixRatingScaleView")),
                Entry("fenixProgressBarAdvance", FenixProgressBarAdvanceContent::class, FenixProgressBarAdvanceView()),
                Entry("fenixBoxMessage", FenixBoxMessageContent::class, FenixBoxMessageView()),
                Entry("fenixIconTextButton", FenixIconTextButtonContent::class, FenixIconTextButtonView()),
                Entry("fenixFixedTabs", FenixTabsContent::class, renderer("fixedtabs.FenixFixedTabsView")),
                Entry("fenixScrollableTabs", FenixTabsContent::class, renderer("tabs.FenixTabsView")),
                Entry("itemReplacement", FenixItemReplacement::class, FenixItemReplacementView()),
                Entry("greenComponent", FenixGreenComponent::class, renderer("../businesscomponents.quickCommerce.greenComponent.FenixGreenComponentView")),
                Entry("fenixVendorItemList", FenixVendorItemListContent::class, FenixVendorItemListView()),
            ),
        )
    }

    private fun editText() = nodes().single { it.config.getOrNull(SemanticsActions.SetText) != null }

    private fun type(text: String) {
        editText().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ShadowLooper.idleMainLooper()
    }

    private fun label(text: String) = """{"id":"$text","type":"fenixLabel","content":{"text":"$text"}}"""

    @Test
    fun cardShowsItsTitleAboveItsChildrenUnderItsTag() {
        show(
            """{"id":"c","type":"fenixCard","content":{"title":"Your order","tag":"order-card","padding":{"top":8,"start":16}},
               "children":[${label("2 items")}]}""",
        )

        assertEquals(listOf("Your order", "2 items"), texts())
        assertEquals(listOf("order-card"), tags())
    }

    @Test
    fun gridShowsItsTitleAndAtMostFourChildren() {
        show(
            """{"id":"g","type":"fenixGrid","content":{"title":"Deals","iconName":"discount","iconVariant":"outline"},
               "children":[${(1..5).joinToString(",") { label("Deal $it") }}]}""",
        )

        assertEquals(listOf("Deals", "Deal 1", "Deal 2", "Deal 3", "Deal 4"), texts())
    }

    @Test
    fun inputShowsItsLabelAndTextAndKeepsWhatIsTyped() {
        show("""{"id":"i","type":"fenixInput","content":{"value":"Flat 2","label":"Address","hint":"Street","inputType":"text"}}""")

        assertTrue(texts().contains("Address"))
        assertEquals(AnnotatedString("Flat 2"), editText().config[SemanticsProperties.EditableText])
        type("Flat 3B")
        assertEquals(AnnotatedString("Flat 3B"), editText().config[SemanticsProperties.EditableText])
    }

    @Test
    fun searchBarShowsItsHintUnderItsLocatorAndKeepsWhatIsTyped() {
        show("""{"id":"s","type":"fenixSearchBar","content":{"hint":"Search dishes","style":"default","coordinates":"search"}}""")

        assertTrue(texts().contains("Search dishes"))
        assertTrue(tags().contains("search"))
        type("pizza")
        assertEquals(AnnotatedString("pizza"), editText().config[SemanticsProperties.EditableText])
    }

    @Test
    fun searchBarOfAnUnknownStyleFailsToShow() {
        assertThrows(IllegalArgumentException::class.java) {
            show("""{"id":"s","type":"fenixSearchBar","content":{"hint":"Search","style":"bold"}}""")
        }
    }

    @Test
    fun iconDrawsAFenixIconByItsNameAndFailsOnAnUnknownOne() {
        show("""{"id":"i","type":"fenixIcon","content":{"icon":{"name":"discount","variant":"outline"},"size":"iconSizeXLarge"}}""")
        closeScreen()

        assertThrows(IllegalArgumentException::class.java) {
            show("""{"id":"i","type":"fenixIcon","content":{"icon":{"name":"no-such-icon"}}}""")
        }
    }

    @Test
    fun ratingScaleShowsFiveTappableStarsUnderItsLocator() {
        show("""{"id":"r","type":"fenixRatingScale","content":{"value":2,"coordinates":"rate-order"}}""")

        assertEquals(listOf("rate-order"), tags())
        val stars = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(5, stars.size)
    }

    @Test
    fun advanceBarSpansTheWidthUnderItsLocator() {
        show("""{"id":"p","type":"fenixProgressBarAdvance","content":{"progress":0.5,"coordinates":"steps"}}""")

        val bar = nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == "steps" }
        assertEquals(activity.resources.displayMetrics.widthPixels, bar.size.width)
    }

    @Test
    fun boxMessageCallToActionFiresClickedAndItsCloseHidesItAndFiresDidTapClose() {
        show(
            """{"id":"b","type":"fenixBoxMessage","content":{"type":"warning","variant":"loud","title":"Store closing",
               "message":"Order in 10 minutes","ctaLabel":"See menu"},
               "actions":[{"id":"open-menu","trigger":"clicked"},{"id":"dismiss","trigger":"clicked","componentActionId":"didTapClose"}]}""",
        )

        assertTrue(texts().containsAll(listOf("Store closing", "Order in 10 minutes", "See menu")))
        val clickables = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val cta = clickables.single { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "See menu" } == true ||
            node.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "See menu" } == true } }
        cta.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("open-menu"), sent.map { it.first })

        (clickables - cta).single().config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("open-menu", "dismiss"), sent.map { it.first })
        assertEquals(emptyList<String>(), texts())
    }

    @Test
    fun vendorItemListDrawsItsChildrenInOrderAndReportsLoadedOnce() {
        show(
            """{"id":"l","type":"fenixVendorItemList","content":{"variant":"HEADER_ON"},
               "children":[${label("Pizza Place")},${label("Sushi Bar")}],"actions":[{"id":"list-loaded","trigger":"loaded"}]}""",
        )

        assertEquals(listOf("Pizza Place", "Sushi Bar"), texts())
        assertEquals(listOf("list-loaded"), sent.map { it.first })
    }

    @Test
    fun vendorItemContentMapsItsShippingAndFeeVariantsWhateverTheirSpelling() {
        fun vendor(shipping: String) = ClassContentMapper(FenixVendorItemContent::class)
            .map(JsonParser.parseString("""{"id":"v1","vendorName":"Pizza Place","shipping":$shipping}"""))
            .let { (it as FenixVendorItemContent).toUiModel().shipping }

        val pickUp = vendor("""{"variant":"pick-up","eta":"15 min","distance":"1 km","speed":"delay"}""")
        assertTrue(pickUp is Shipping.PickUp)
        assertEquals(ShippingSpeed.DELAY, pickUp.speed)
        assertEquals("1 km", (pickUp as Shipping.PickUp).distance)

        val plusFree = vendor("""{"variant":"delivery","eta":"30 min","service":{"variant":"plus-free"}}""") as Shipping.Delivery
        assertEquals(DeliveryService.PlusFree, plusFree.service)

        val unknown = vendor("""{"eta":"30 min","service":{"variant":"half-price","deliveryFee":"$ 2"}}""") as Shipping.Delivery
        assertEquals("$ 2", (unknown.service as DeliveryService.Default).deliveryFee)
        assertEquals(ShippingSpeed.QUICK, unknown.speed)
    }

    @Test
    fun greenComponentShowsItsTextsAndItsSwitchFiresClicked() {
        show(
            """{"id":"g","type":"greenComponent","content":{"title":"Plastic-free","message":"No bags, please","isSelected":false,
               "icon":{"name":"leaf","style":"outline"},"accessibilityId":"green"},"actions":[{"id":"go-green","trigger":"clicked"}]}""",
        )

        assertEquals(listOf("Plastic-free", "No bags, please"), texts())
        assertEquals(listOf("green"), tags())
        // The switch reads taps, not accessibility clicks: tap the centre of the last node of the
        // row (the switch), in the compose view's own coordinates.
        val switch = nodes().last().boundsInWindow
        val view = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val origin = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(
                android.view.MotionEvent.obtain(0L, 10L, action, switch.center.x - origin[0], switch.center.y - origin[1], 0),
            )
        }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("go-green"), sent.map { it.first })
    }

    @Test
    fun itemReplacementShowsItsTextsAndItsButtonFiresClicked() {
        show(
            """{"id":"r","type":"itemReplacement","content":{"title":"Out of stock","label":"Milk 1L","buttonText":"Replace",
               "accessibilityId":"replace-milk"},"actions":[{"id":"replace","trigger":"clicked"}]}""",
        )

        assertTrue(texts().containsAll(listOf("Out of stock", "Milk 1L", "Replace")))
        assertTrue(tags().contains("replace-milk"))
        nodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("replace"), sent.map { it.first })
    }

    private fun showTabs(type: String) = show(
        """{"id":"t","type":"$type","content":{"tabs":[{"title":"Menu"},{"title":"Reviews"}],"coordinates":"vendor-tabs"},
           "children":[${label("Burger")},${label("Great food")}]}""",
    )

    @Test
    fun fixedTabsShowTheirTitlesAndTheFirstTabsPage() {
        showTabs("fenixFixedTabs")

        assertTrue(texts().containsAll(listOf("Menu", "Reviews", "Burger")))
        assertTrue("Great food" !in texts())
    }

    @Test
    fun fixedTabsWithNoTabsShowAnEmptyRow() {
        show("""{"id":"t","type":"fenixFixedTabs","content":{"tabs":[],"coordinates":"vendor-tabs"},"children":[]}""")

        assertEquals(emptyList<String>(), texts())
    }

    @Test
    fun scrollableTabsShowTheirTitlesAndTheFirstTabsPage() {
        showTabs("fenixScrollableTabs")

        assertTrue(texts().containsAll(listOf("Menu", "Reviews", "Burger")))
        assertTrue("Great food" !in texts())
    }

    @Test
    fun iconTextButtonShowsItsTextUnderItsLocatorAndATapFiresClicked() {
        show(
            """{"id":"b","type":"fenixIconTextButton","content":{"text":"Share","icon":{"name":"share","variant":"outline"},
               "accessibilityId":"share-order"},"actions":[{"id":"share","trigger":"clicked"}]}""",
        )

        assertTrue(texts().toString(), texts().any { "Share" in it })
        assertTrue(tags().contains("share-order"))
        nodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("share"), sent.map { it.first })
    }
}
