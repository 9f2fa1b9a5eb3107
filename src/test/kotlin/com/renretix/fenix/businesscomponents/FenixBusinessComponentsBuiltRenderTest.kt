package com.renretix.fenix.businesscomponents

import com.renretix.fenix.businesscomponents.food.VendorCard
import com.renretix.fenix.businesscomponents.food.Occasion
import com.renretix.fenix.businesscomponents.food.FenixVendorCardLUiModel
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix.businesscomponents.food.FenixDishStoriesCard
import com.renretix.fenix.businesscomponents.food.FenixCardContent
import com.renretix.fenix.businesscomponents.food.DeliveryFEE
import com.renretix.fenix.businesscomponents.food.DeliveryETA
import com.renretix.fenix.businesscomponents.quickCommerce.vendorCardM.FenixVendorCardM
import com.renretix.fenix.businesscomponents.quickCommerce.vendorCardM.VendorCardM
import com.renretix.fenix.businesscomponents.food.FenixProductCardXLUiModel
import com.renretix.fenix.businesscomponents.food.FenixProductCardXL
import com.renretix.fenix.businesscomponents.food.ProductCardModel
import com.renretix.fenix.businesscomponents.growth.productCardS.FenixProductCardS
import com.renretix.fenix.businesscomponents.growth.productCardS.ProductCardSModel
import com.renretix.fenix.businesscomponents.growth.productcardm.FenixProductCardMDeliveryFee
import com.renretix.fenix.businesscomponents.growth.productcardm.FenixProductCardM
import com.renretix.fenix.businesscomponents.growth.productcardm.ProductCardMData
import com.renretix.fenix.businesscomponents.octa.OctaConfiguration
import com.renretix.fenix.businesscomponents.octa.OctaConfig
import com.renretix.fenix.businesscomponents.food.ProductCardLData
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.fenix.businesscomponents.food.FenixDishInfo
import com.renretix.fenix.businesscomponents.food.FenixProductCardLUiModel
import com.renretix.fenix.businesscomponents.food.FenixProductCardL
import com.renretix.fenix.businesscomponents.food.FenixSuggestedConfigurationSwitch
import com.renretix.fenix.businesscomponents.food.DishInfo
import com.renretix.fenix.businesscomponents.food.DishPriceInfo
import com.renretix.fenix.businesscomponents.growth.alert.CTAFenixAlert
import com.renretix.fenix.businesscomponents.growth.alert.DescriptionFenixAlert
import com.renretix.fenix.businesscomponents.growth.alert.FenixAlert
import com.renretix.fenix.businesscomponents.growth.alert.FenixAlertContent
import com.renretix.fenix.businesscomponents.growth.alert.TitleFenixAlert
import com.renretix.fenix.businesscomponents.joker.FenixStickyWidgetDF
import com.renretix.fenix.businesscomponents.quickCommerce.accordion.FenixAccordion
import com.renretix.fenix_foundation.foundations.componentproperties.AlertType
import com.renretix.fenix_foundation.foundations.componentproperties.IncentivePlusCardSizes
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Renders the business components brought into the build and checks what they show and report. */
@RunWith(RobolectricTestRunner::class)
class FenixBusinessComponentsBuiltRenderTest {

    private class Screen(val owner: ViewRootForTest) {
        fun nodes(): List<SemanticsNode> {
            settle()
            val nodes = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
            walk(owner.semanticsOwner.unmergedRootSemanticsNode)
            return nodes
        }

        fun texts(): List<String> = nodes().flatMap { textsOf(it) }

        fun click(text: String) {
            nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in subtreeTexts(it) }
                .config[SemanticsActions.OnClick].action!!.invoke()
            settle()
        }

        fun descriptions(): List<String> =
            nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

        fun clickDescribed(description: String) {
            nodes().first { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    generateSequence(listOf(node)) { level -> level.flatMap { it.children }.ifEmpty { null } }
                        .flatten().any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            settle()
        }

        private fun textsOf(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

        private fun subtreeTexts(node: SemanticsNode): List<String> =
            textsOf(node) + node.children.flatMap(::subtreeTexts)
    }

    private val controllers = mutableListOf<ActivityController<ComponentActivity>>()

    /** Ends each screen's composition, so that no effect resumes after Robolectric's reset and stalls Compose's dispatcher. */
    @After
    fun closeScreens() {
        controllers.forEach { it.pause().stop().destroy() }
        settle()
    }

    private fun render(content: @Composable () -> Unit): Screen {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controllers += it }.get()
        activity.setContent { FenixTheme(content = content) }
        settle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return Screen((root as ViewGroup).getChildAt(0) as ViewRootForTest)
    }

    @Test
    fun octaBadgeShowsTheValueOnlyWhileActiveAndOpensTheStepperOnlyWhenTheClickIsValidated() {
        val addLabel = RuntimeEnvironment.getApplication().getString(com.renretix.fenix.R.string.fenix_accessibility_octa)
        assertEquals(listOf("2"), render { FenixOcta(state = OctaState(currentValue = 2f, isActive = true)) }.texts())

        val shown = mutableListOf<Boolean>()
        var badgeClicks = 0
        val accepted = render {
            FenixOcta(state = OctaState(currentValue = 2f), onOctaBadgeClick = { badgeClicks++ }, onStepperShow = { shown += it })
        }
        assertTrue(accepted.texts().isEmpty())
        accepted.clickDescribed(addLabel)
        assertEquals(listOf(true), shown)
        assertEquals(1, badgeClicks)

        val refused = render {
            FenixOcta(
                state = OctaState(currentValue = 3f), validateAfterClick = { false },
                onOctaBadgeClick = { badgeClicks++ }, onStepperShow = { shown += it },
            )
        }
        refused.clickDescribed(addLabel)
        assertEquals(listOf(true), shown)
        assertEquals(1, badgeClicks)
    }

    @Test
    fun filterRowShowsTheModeButtonAndChipsAndReportsTheTappedChip() {
        val tapped = mutableListOf<String>()
        var actions = 0
        val chips = listOf(FilterChip(id = "1", label = "Promos"), FilterChip(id = "2", label = "Open now"))
        val screen = render {
            FenixFilterRow(mode = Mode.FILTER, items = chips, onAction = { actions++ }, onChipClick = { tapped += it.label })
        }
        assertTrue(screen.texts().containsAll(listOf("Promos", "Open now")))
        screen.click("Open now")
        assertEquals(listOf("Open now"), tapped)
        assertEquals(0, actions)
    }

    @Test
    fun preSearchListShowsCollapsedItemsUntilExpanded() {
        val items = listOf("pizza", "sushi", "empanadas").map {
            FenixPreSearchItemUIModel(
                text = it, description = null, contextType = "recent", thumbnailUrl = null,
                ranking = null, accessoryType = "navigate",
            )
        }
        val screen = render {
            FenixPreSearchList(title = "Recent", expandable = true, expandButtonCollapsedLabel = "See more", expandButtonExpandedLabel = "See less") {
                FenixPreSearchItemList(items = items, collapsedCount = 2, expanded = it)
            }
        }
        assertEquals(listOf("Recent", "pizza", "sushi", "See more"), screen.texts())
        screen.click("See more")
        assertEquals(listOf("Recent", "pizza", "sushi", "empanadas", "See less"), screen.texts())
    }

    @Test
    fun alertShowsItsTextsAndReportsTheCtaAndTheClose() {
        var cta = 0
        var closed = 0
        val content = FenixAlertContent(
            title = TitleFenixAlert("Plus"),
            description = DescriptionFenixAlert("Free delivery today"),
            iconUrl = "",
            cta = CTAFenixAlert("Join", "app://plus"),
            dismissible = true,
            alertType = AlertType.informative,
        )
        val screen = render { FenixAlert(fenixAlertContent = content, closeAction = { closed++ }, ctaAction = { cta++ }) }
        assertEquals(listOf("Plus", "Free delivery today", "Join"), screen.texts())
        screen.click("Join")
        assertEquals(1, cta)
        screen.nodes().first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text) == null && node.children.isEmpty()
        }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, closed)
    }

    @Test
    fun accordionShowsItsContentOnlyWhileOpen() {
        val toggles = mutableListOf<Boolean>()
        val screen = render {
            FenixAccordion(
                leftIconName = "search", leftIconStyle = "outline", title = "Allergens", isOpen = false,
                onToggle = { toggles += it },
            ) { androidx.compose.material3.Text("Contains nuts") }
        }
        assertEquals(listOf("Allergens"), screen.texts())
        screen.click("Allergens")
        settle()
        assertEquals(listOf(true), toggles)
        assertTrue("Contains nuts" in screen.texts())
    }

    @Test
    fun dishInfoShowsTitlePricesAndDiscountAndReportsTheCta() {
        var added = 0
        val screen = render {
            FenixDishInfo(
                dishInfo = DishInfo(
                    title = "7 Salteñas", socialProof = null,
                    price = DishPriceInfo(finalPrice = "$ 600", originalPrice = "$ 800", discountTag = "25% OFF"),
                ),
                buttonLabel = "Add",
                onButtonClick = { added++ },
            )
        }
        assertEquals(listOf("7 Salteñas", "$ 600", "$ 800", "Add"), screen.texts().filter { it.isNotEmpty() })
        assertTrue(screen.descriptions().any { "25% OFF" in it })
        screen.click("Add")
        assertEquals(1, added)
    }

    @Test
    fun productCardLOpensTheProductOnlyWhileEnabled() {
        var opened = 0
        val enabled = render {
            FenixProductCardL(
                model = FenixProductCardLUiModel.preview().copy(showOcta = false),
                onOctaClick = {}, onProductClick = { opened++ }, onToggleFavorite = {},
            )
        }
        assertTrue("Milanesa napolitana" in enabled.texts())
        enabled.click("Milanesa napolitana")
        assertEquals(1, opened)

        val disabled = render {
            FenixProductCardL(
                model = FenixProductCardLUiModel.preview().copy(isEnabled = false, showOcta = false),
                onOctaClick = {}, onProductClick = { opened++ }, onToggleFavorite = {},
            )
        }
        disabled.click("Milanesa napolitana")
        assertEquals(1, opened)
    }

    @Test
    fun suggestedConfigurationSwitchDrawsTheHoistedState() {
        val state = mutableStateOf(false)
        val screen = render {
            FenixSuggestedConfigurationSwitch(title = "Repeat last order", subtitle = "No onion", switchState = state)
        }
        val context = RuntimeEnvironment.getApplication()
        assertTrue(screen.texts().containsAll(listOf("Repeat last order", "No onion")))
        assertTrue(context.getString(com.renretix.fenix.R.string.fenix_accessibility_switch_off) in screen.descriptions())
        state.value = true
        assertTrue(context.getString(com.renretix.fenix.R.string.fenix_accessibility_switch_on) in screen.descriptions())
    }

    @Test
    fun stickyWidgetCountsDownAndSwitchesToTheTimeoutCard() {
        var tapped = 0
        var closedTimeout = 0
        fun widget(isTimeout: Boolean) = render {
            FenixStickyWidgetDF(
                text = "Free delivery ends soon", isTimeout = isTimeout, timeoutTitle = "Time is up",
                timeoutDescription = "Offer ended, for today", closeText = "Close", timeLeftInSeconds = { 125 },
                onCloseClickSticky = {}, onCloseClickTimeout = { closedTimeout++ }, onTapSticky = { tapped++ },
            )
        }
        val sticky = widget(isTimeout = false)
        assertEquals(listOf("2:05", "Free delivery ends soon"), sticky.texts())
        sticky.click("Free delivery ends soon")
        assertEquals(1, tapped)

        val timeout = widget(isTimeout = true)
        assertTrue(timeout.texts().containsAll(listOf("Time is up", "0:00", "Close")))
        timeout.click("Close")
        assertEquals(1, closedTimeout)
    }

    @Test
    fun jokerBannerShowsItsTextsAndTimerAndReportsTheButton() {
        var clicks = 0
        val screen = render {
            com.renretix.fenix.businesscomponents.joker.FenixJokerBanner(
                bannerStrings = com.renretix.fenix.businesscomponents.joker.BannerStrings("Joker", "Half price", "See shops"),
                image = null, timeLeftInSeconds = { 59 }, onButtonClick = { clicks++ },
            )
        }
        assertTrue(screen.texts().containsAll(listOf("Joker", "Half price", "See shops", "0:59")))
        screen.click("See shops")
        assertEquals(1, clicks)
    }

    @Test
    fun productCardSmallShowsPricesTitleAndOnlyTheGivenTags() {
        var clicks = 0
        val screen = render {
            FenixProductCardSmall(
                image = "", originalPrice = "$ 900", finalPrice = "$ 700", title = "Milk 1 l",
                measurement = "1 l", pricePerMeasurementUnit = "$ 700/l", discount = "-22%", isNew = false,
                onClick = { clicks++ },
            )
        }
        val texts = screen.texts().filter { it.isNotEmpty() }
        assertTrue(texts.containsAll(listOf("$ 900", "$ 700", "Milk 1 l", "1 l", "$ 700/l")))
        assertTrue(screen.descriptions().any { "-22%" in it })
        assertFalse(screen.descriptions().any { RuntimeEnvironment.getApplication().getString(com.renretix.fenix.R.string.fenix_tag_new) in it })
        screen.click("Milk 1 l")
        assertEquals(1, clicks)
    }

    @Test
    fun vendorProductsGalleryOpensFromTheHeaderAndListsItsItems() {
        var opened = 0
        val screen = render {
            com.renretix.fenix.businesscomponents.quickCommerce.FenixVendorProductsGallery(
                title = "Weekly deals", titleColor = androidx.compose.ui.graphics.Color.Black,
                iconColor = androidx.compose.ui.graphics.Color.Black, vendorName = "Market",
                vendorNameColor = androidx.compose.ui.graphics.Color.Gray, thumbnailImage = "",
                onClick = { opened++ },
            ) {
                item { androidx.compose.material3.Text("Apples") }
                item { androidx.compose.material3.Text("Pears") }
            }
        }
        assertEquals(listOf("Weekly deals", "Market", "Apples", "Pears"), screen.texts())
        screen.click("Market")
        assertEquals(1, opened)
    }

    @Test
    fun categorySelectorRowReportsTheTappedCategoryAndClearsTheSelectedOne() {
        val changes = mutableListOf<String?>()
        val pizza = com.renretix.fenix.businesscomponents.food.CategorySelectorItem(
            id = "1", text = "Pizza", imageUrl = "", bgColor = androidx.compose.ui.graphics.Color.Yellow,
        )
        val sushi = pizza.copy(id = "2", text = "Sushi")
        val screen = render {
            com.renretix.fenix.businesscomponents.food.FenixCategorySelectorRow(
                categories = listOf(pizza, sushi), selectedCategory = { pizza },
                onCategorySelectChanged = { changes += it?.text },
            )
        }
        assertTrue(screen.texts().containsAll(listOf("Pizza", "Sushi")))
        screen.click("Sushi")
        screen.click("Pizza")
        assertEquals(listOf("Sushi", null), changes)
    }

    @Test
    fun swimlaneMultitabsShowsTheVendorTabsAndReportsTheTappedVendor() {
        val pressed = mutableListOf<Pair<String, String>>()
        val vendors = listOf(
            com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs.FenixSwimlaneMultitabsTabData(
                name = "Market", vendorId = "v1", carouselId = "c1",
            ),
            com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs.FenixSwimlaneMultitabsTabData(
                name = "Pharmacy", vendorId = "v2", carouselId = "c2",
            ),
        )
        val screen = render {
            com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs.FenixSwimlaneMultitabs(
                title = "Near you", vendorsList = vendors, onVendorPressed = { name, id -> pressed += name to id },
                content = {}, buttonTitle = "See all",
            )
        }
        assertTrue(screen.texts().containsAll(listOf("Near you", "Market", "Pharmacy")))
        assertFalse("See all" in screen.texts())
        screen.click("Pharmacy")
        assertEquals(listOf("Pharmacy" to "v2"), pressed)
    }

    @Test
    fun vendorCardShowsTheVendorAndReportsTheClick() {
        var clicks = 0
        val screen = render {
            FenixVendorCard(headerImage = "", thumbnailImage = "", vendorName = "Pizzeria Roma", onClick = { clicks++ })
        }
        assertTrue("Pizzeria Roma" in screen.texts())
        screen.click("Pizzeria Roma")
        assertEquals(1, clicks)
    }

    @Test
    fun incentivesPlusCardJoinsTitleAndDescriptionWithADotOnlyInTheLargeSize() {
        fun card(size: IncentivePlusCardSizes) = render {
            com.renretix.fenix.businesscomponents.food.FenixIncentivesPlusCard(
                size = size, title = "Plus", description = "Free delivery", showLockIcon = true,
            )
        }
        assertEquals(listOf("Plus", "·", "Free delivery"), card(IncentivePlusCardSizes.large).texts())
        assertEquals(listOf("Plus", "Free delivery"), card(IncentivePlusCardSizes.medium).texts())
    }

    @Test
    fun vendorItemListShowsEachVendorsShippingLineAndReportsTheTappedRow() {
        fun vendor(id: String, name: String, shipping: Shipping) = FenixVendorItemUIModel(
            id = id, vendorName = name, shipping = shipping, rating = 4.5f, isPlus = false, isNew = false,
            isMarkedAsFavorite = false, images = FenixVendorItemUIModel.Images(logo = "", header = null),
            labels = FenixVendorItemUIModel.Labels(
                mainCategoriesLabels = listOf("Pizza"), conditionsLabels = emptyList(), priceClassificationLabel = "$$",
                discountLabel = null, exclusivityLabel = null, sponsoringLabel = null,
            ),
            status = FenixVendorItemUIModel.Status(text = null, tag = null),
        )
        val vendors = listOf(
            vendor("1", "Roma", Shipping.Delivery(eta = "20-30 min", service = DeliveryService.Free)),
            vendor("2", "Napoli", Shipping.PickUp(eta = "10 min", distance = "1.2 km")),
        )
        val clicked = mutableListOf<Pair<Int, String>>()
        val screen = render { FenixVendorItemList(vendors = vendors, onClickVendor = { index, item -> clicked += index to item.vendorName }) }
        val free = RuntimeEnvironment.getApplication().getString(com.renretix.fenix.R.string.fenix_vendor_item_free_delivery)
        val texts = screen.texts()
        assertTrue(texts.containsAll(listOf("Roma", "20-30 min", free, "Napoli", "10 min", "1.2 km")))
        assertTrue(texts.any { "Pizza" in it && "$$" in it })
        screen.click("Napoli")
        assertEquals(listOf(1 to "Napoli"), clicked)
    }

    @Test
    fun vendorItemListDrawsAVendorListedOnceSponsoredAndOnceRegular() {
        val roma = FenixVendorItemUIModel(
            id = "1", vendorName = "Roma", shipping = Shipping.Delivery(eta = "20-30 min", service = DeliveryService.Free),
            rating = 4.5f, isPlus = false, isNew = false, isMarkedAsFavorite = false,
            images = FenixVendorItemUIModel.Images(logo = "", header = null),
            labels = FenixVendorItemUIModel.Labels(
                mainCategoriesLabels = listOf("Pizza"), conditionsLabels = emptyList(), priceClassificationLabel = "$$",
                discountLabel = null, exclusivityLabel = null, sponsoringLabel = null,
            ),
            status = FenixVendorItemUIModel.Status(text = null, tag = null),
        )
        val sponsored = roma.copy(labels = roma.labels.copy(sponsoringLabel = "Sponsored"))
        val screen = render { FenixVendorItemList(vendors = listOf(sponsored, roma), onClickVendor = { _, _ -> }) }
        assertEquals(2, screen.texts().count { it == "Roma" })
    }

    @Test
    fun modalitySwitchShowsBothModalitiesTheTagAndOnlyEnabledActionsAndReportsTheTappedModality() {
        val tapped = mutableListOf<String>()
        fun button(title: String, subtitle: String) = UiModalityButton(
            title = title, firstSubtitle = subtitle, secondarySubtitle = null, showPlusLogo = false,
            isHighlighted = title == "Delivery", isEnabled = true, onClick = { tapped += title },
        )
        val screen = render {
            FenixModalitySwitch(
                leftButtonInfo = button("Delivery", "20-30 min"),
                rightButtonInfo = button("Pick-up", "1 km"),
                actionRowLeftButtonInfo = UiModalityActionRowLeftButton.Enabled(text = "Schedule", isSelected = false, onClick = {}),
                actionRowRightButtonInfo = UiModalityActionRowRightButton.Disabled,
                tag = UiModalityTag.Informative(icon = { com.renretix.fenix_foundation.foundations.theme.LocalIconTheme.current.icon_time_outline }, text = "High demand"),
            )
        }
        val texts = screen.texts()
        assertTrue(texts.containsAll(listOf("Delivery", "20-30 min", "Pick-up", "1 km", "High demand", "Schedule")))
        screen.click("Pick-up")
        assertEquals(listOf("Pick-up"), tapped)
    }

    @Test
    fun shopEntryPointShowsTheShopAndReportsTheClick() {
        var clicks = 0
        val screen = render {
            FenixShopEntryPoint(
                style = com.renretix.fenix_foundation.foundations.styles.ShopEntryPointStyle.small(),
                imageUrl = "", title = "Sample Shop", onClick = { clicks++ },
            )
        }
        assertEquals(listOf("Sample Shop"), screen.texts())
        screen.click("Sample Shop")
        assertEquals(1, clicks)
    }

    @Test
    fun incentiveVoucherCardAddsTheDotSeparatorOnlyInTheLargeSize() {
        fun card(size: com.renretix.fenix_foundation.foundations.componentproperties.IncentiveVoucherCardSizes) = render {
            com.renretix.fenix.businesscomponents.food.FenixIncentiveVoucherCard(
                title = "20% OFF", label = "Voucher", description = "On orders over $ 500", size = size,
            )
        }
        assertEquals(listOf("Voucher", "20% OFF", "On orders over $ 500"),
            card(com.renretix.fenix_foundation.foundations.componentproperties.IncentiveVoucherCardSizes.medium).texts())
        assertTrue("·" in card(com.renretix.fenix_foundation.foundations.componentproperties.IncentiveVoucherCardSizes.large).texts())
    }

    @Test
    fun toggleViewHeadlineShowsTheTogglesOnlyWithTheSwitchAndSelectsTheTappedView() {
        val selected = mutableStateOf(com.renretix.fenix.businesscomponents.food.SelectedStyle.List)
        var landscapeClicks = 0
        val withSwitch = render {
            com.renretix.fenix.businesscomponents.food.FenixToggleViewHeadline(
                title = "Restaurants", type = com.renretix.fenix.businesscomponents.food.ToggleViewHeadlineContextType.SwitchAndTitle,
                selectedStyle = selected, onLandscapeClick = { landscapeClicks++ },
            )
        }
        val onlyTitle = render { com.renretix.fenix.businesscomponents.food.FenixToggleViewHeadline(title = "Restaurants") }
        fun Screen.clickables() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(2, withSwitch.clickables().size)
        assertEquals(0, onlyTitle.clickables().size)
        withSwitch.clickables().last().config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(com.renretix.fenix.businesscomponents.food.SelectedStyle.Landscape, selected.value)
        assertEquals(1, landscapeClicks)
    }

    @Test
    fun expandableFooterShowsItsTextsOverTheMainContentAndReportsTheButton() {
        var clicks = 0
        val screen = render {
            com.renretix.fenix.businesscomponents.fulfillment.footer.FenixExpandableFooter(
                mainContent = { androidx.compose.material3.Text("Basket") },
                leftText = "Total", rightText = "$ 1.500", buttonText = "Pay", onButtonClick = { clicks++ },
            )
        }
        assertTrue(screen.texts().containsAll(listOf("Basket", "Total", "$ 1.500", "Pay")))
        screen.click("Pay")
        assertEquals(1, clicks)
    }

    @Test
    fun jokerWidgetShowsHeaderTiersAndCardsOrOnlyTheTimeoutCard() {
        var more = 0
        fun widget(showTimeout: Boolean) = render {
            com.renretix.fenix.businesscomponents.joker.FenixWidgetDF(
                timeLeftInSeconds = { 61 }, showMoreVendors = true, showTimeout = showTimeout,
                headerTitle = "Free delivery", headerSubtitle = "Until midnight", timeoutDescription = "Offer ended",
                closeText = "Close",
                tierInfoContainer = com.renretix.fenix.molecules.TierInfoContainer(
                    listOf(com.renretix.fenix.molecules.TierInfo(amount = "$ 100", discount = "10%")),
                ),
                onClickShowMore = { more++ }, onCloseTimeoutClick = {},
                vendorItemCardsContent = { androidx.compose.material3.Text("Roma", it) },
            )
        }
        val open = widget(showTimeout = false)
        assertTrue(open.texts().containsAll(listOf("Free delivery", "Until midnight", "Roma", "1:01")))
        open.click(com.renretix.fenix.businesscomponents.joker.MORE_VENDORS_TEXT_DEFAULT)
        assertEquals(1, more)
        val timedOut = widget(showTimeout = true).texts()
        assertTrue(timedOut.containsAll(listOf("Free delivery", "Offer ended", "Close", "0:00")))
        assertFalse("Roma" in timedOut)
    }

    @Test
    fun movProgressBarShowsItsTitleNextToTheMovIcon() {
        val withIcon = render {
            com.renretix.fenix.businesscomponents.food.FenixMovProgressBar(
                title = "$ 200 left for free delivery",
                mov = com.renretix.fenix.businesscomponents.food.IconConfigProgressBarMov(
                    icon = com.renretix.fenix_foundation.foundations.theme.LocalIconTheme.current.icon_time_outline,
                    color = androidx.compose.ui.graphics.Color.Black,
                    size = com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme.current.iconSizeSmall,
                ),
                progress = 0.5f,
            )
        }
        assertEquals(listOf("$ 200 left for free delivery"), withIcon.texts())
    }

    @Test
    fun multiVendorPromotionTabShowsTheVendorAndItsPromotionOnlyWhileSelectedAndReportsTheTap() {
        var taps = 0
        fun tab(selected: Boolean) = render {
            com.renretix.fenix.businesscomponents.quickCommerce.multiVendorPromotionTab.FenixMultiVendorPromotionTab(
                content = com.renretix.fenix.businesscomponents.quickCommerce.multiVendorPromotionTab.FenixMultiVendorPromotionTabState(name = "Market"),
                promotionText = "2x1", isSelected = selected, onClick = { taps++ },
            )
        }
        assertEquals(emptyList<String>(), tab(selected = false).texts())
        val screen = tab(selected = true)
        assertEquals(listOf("Market", "2x1"), screen.texts())
        screen.click("Market")
        assertEquals(1, taps)
    }

    @Test
    fun incentivesPromotionCardShowsItsIconTitleAndSubtitle() {
        val screen = render {
            com.renretix.fenix.businesscomponents.food.FenixIncentivesPromotionCard(
                size = com.renretix.fenix_foundation.foundations.componentproperties.IncentivePromotionCardSizes.large,
                icon = com.renretix.fenix.businesscomponents.food.FenixIncentivesPromotionIcon.IconResource(
                    com.renretix.fenix_foundation.foundations.theme.IconTheme.Icon(com.renretix.R.drawable.icon_chevronright_outline),
                ),
                title = "20% off", subtitle = "On orders over $ 10", isLoading = false,
            )
        }
        assertEquals(listOf("20% off", "On orders over $ 10"), screen.texts())
    }

    @Test
    fun vendorCardSShowsTheFeeOfItsVariantAndReportsTheTap() {
        var taps = 0
        fun card(fee: com.renretix.fenix.businesscomponents.growth.vendorcards.FenixVendorCardSDeliveryFee) = render {
            com.renretix.fenix.businesscomponents.growth.vendorcards.FenixVendorCardS(
                vendorImageUrl = "https://img.test/logo.png", placeholderIcon = "-20%", deliveryFee = fee,
                deliveryFeeCustomText = "$ 150", value = "50", currency = "$", onClick = { taps++ },
            )
        }
        assertEquals(listOf("-20%", "Envío $ 150"),
            card(com.renretix.fenix.businesscomponents.growth.vendorcards.FenixVendorCardSDeliveryFee.NORMAL).texts())
        val discounted = card(com.renretix.fenix.businesscomponents.growth.vendorcards.FenixVendorCardSDeliveryFee.DISCOUNT)
        assertEquals(listOf("-20%", "Envío $ 50", "$ 150"), discounted.texts())
        discounted.click("-20%")
        assertEquals(1, taps)
    }

    @Test
    fun optionGroupListReportsTapsOnlyOnEnabledOptions() {
        val tapped = mutableListOf<String>()
        fun option(title: String, disabled: Boolean) = com.renretix.fenix.businesscomponents.food.FoodOptionItem(
            title = title, description = "", imageInBytesArray = null, onClick = { tapped += title },
            hasCheckIcon = false, disabled = disabled, hasAWargonTag = false,
        )
        val screen = render {
            com.renretix.fenix.businesscomponents.food.OptionGroupList(
                items = listOf(option("Small", disabled = false), option("Large", disabled = true)),
            )
        }
        assertEquals(listOf("Small", "Large"), screen.texts())
        screen.click("Small")
        val large = screen.nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.children.any { "Large" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        assertTrue(large.config.contains(SemanticsProperties.Disabled))
        assertEquals(listOf("Small"), tapped)
    }

    @Test
    fun lastProductCardSmallShowsItsLabelAndReportsTheTap() {
        var taps = 0
        val screen = render {
            com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall.FenixLastProductCardSmall(
                label = "See all", onClick = { taps++ },
            )
        }
        assertEquals(listOf("See all"), screen.texts())
        screen.click("See all")
        assertEquals(1, taps)
    }

    @Test
    fun disclaimerShowsTheNamedIconWithItsTextAndSkipsAnUnknownIcon() {
        fun disclaimer(mediaId: String) = render {
            com.renretix.fenix.businesscomponents.quickCommerce.disclaimer.FenixDisclaimer(
                alternateText = "Info", mediaId = mediaId, style = null, shapeStyle = null, action = "Prices may vary",
            )
        }
        val known = disclaimer("information")
        assertEquals(listOf("Prices may vary"), known.texts())
        assertEquals(listOf("Info"), known.descriptions())
        val unknown = disclaimer("no_such_icon")
        assertEquals(listOf("Prices may vary"), unknown.texts())
        assertEquals(emptyList<String>(), unknown.descriptions())
    }

    @Test
    fun modalitySwitchInTheRendererFormHidesADisabledLeftActionAndReportsTheTappedButton() {
        val tapped = mutableListOf<String>()
        fun button(title: String, selected: Boolean) = ModalityButton(
            title = title, subtitle = "$title info", icon = null, onClick = { tapped += title },
            enabled = true, isSelected = selected, highlighted = false,
        )
        val icon: @Composable () -> com.renretix.fenix_foundation.foundations.theme.IconTheme.Icon =
            { com.renretix.fenix_foundation.foundations.theme.LocalIconTheme.current.icon_time_outline }
        val screen = render {
            FenixModalitySwitch(
                leftButton = button("Delivery", true),
                rightButton = button("Pick-up", false),
                leftActionRow = LeftActionRow.Action(text = "Schedule", enabled = false) {},
                rightActionRow = RightActionRow.Action(text = "Map", icon = icon) {},
                tag = ModalityTag.Outlined(text = "High demand", leadingIcon = icon),
            )
        }
        val texts = screen.texts()
        assertTrue(texts.containsAll(listOf("Delivery", "Delivery info", "Pick-up", "Pick-up info", "High demand", "Map")))
        assertFalse("Schedule" in texts)
        screen.click("Pick-up")
        assertEquals(listOf("Pick-up"), tapped)
    }

    @Test
    fun preSearchItemInTheRendererFormJoinsTheNonBlankTextsAndSearchesOnTap() {
        var searches = 0
        val screen = render {
            FenixPreSearchItem(
                title = "pizza", imageUrl = null, subtitle = "Food", description1 = " ", description2 = "12 shops",
                description3 = null, searchClick = { searches++ }, deleteClick = {}, sponsoredLabel = "Ad",
                itemStyle = FenixPreSearchItemStyle.SUB_TEXT_HIGHLIGHTED.name,
            )
        }
        assertTrue(screen.texts().containsAll(listOf("pizza", "Food \u00b7 12 shops \u00b7 Ad")))
        screen.click("pizza")
        assertEquals(1, searches)
    }

    @Test
    fun productCardLInTheRendererFormOpensTheProductAndDrawsNothingWhileInvisible() {
        var opened = 0
        fun data(visible: Boolean) = ProductCardLData(
            id = "1", name = "Milanesa", description = "Con papas", price = FenixProductCardLUiModel.Pricing("$ 1.200", null, null),
            config = ProductCardLData.Config(), quantity = ProductCardLData.Quantity(0, 5), additionalLabels = null, image = null,
            isFavorite = false, isVisible = visible, eligibleForOca = false, priceUnitFormat = null, isEnabled = true,
            withIngredientsText = false,
        )
        fun card(visible: Boolean) = render {
            FenixProductCardL(
                productCardContent = data(visible), onItemClickAction = { opened++ }, onAddClickAction = {},
                onFavoriteAction = {}, octaInfo = OctaConfig(octaEligible = false), onOctaIncrement = {}, onOctaDecrement = {},
            )
        }
        val shown = card(visible = true)
        assertTrue("Milanesa" in shown.texts())
        assertFalse("Con papas" in shown.texts())
        shown.click("Milanesa")
        assertEquals(1, opened)
        assertTrue(card(visible = false).texts().isEmpty())
    }

    @Test
    fun productCardMInTheRendererFormShowsTheVendorLineAndReportsTheVendorTap() {
        var vendorTaps = 0
        val data = ProductCardMData(
            name = "Helado 1kg",
            delivery = ProductCardMData.Delivery("Heladeria Sol", "", ProductCardMData.Delivery.Price("$ 0", null), FenixProductCardMDeliveryFee.FREE),
            description = "", highlighted = false, badge = ProductCardMData.Badge("$ 900", null, null), promo = null,
            sponsored = false, subtitle = null, tags = null, featured = false, quantity = null, isAvailable = true,
            isFavorite = false, isDisabledForMerchant = false,
            actions = ProductCardMData.Actions(CounterSpec(count = 0f), {}, {}, {}),
            favoriteAction = ProductCardMData.Favorite {}, productRating = null, isNewProduct = false,
        )
        val screen = render { FenixProductCardM(productData = data, productEvent = {}, vendorEvent = { vendorTaps++ }) }
        assertTrue(screen.texts().containsAll(listOf("Helado 1kg", "Heladeria Sol", "$ 900")))
        // the vendor line is a clickable row inside the clickable card: tap the innermost one
        screen.nodes().last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                generateSequence(listOf(node)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
                    .any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Heladeria Sol" } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(1, vendorTaps)
    }

    @Test
    fun productCardSInTheRendererFormShowsTheBadgeAsAPercentageAndReportsTheTap() {
        var taps = 0
        val model = ProductCardSModel(
            name = "Yerba 1kg", description = "", isAvailable = true,
            badge = ProductCardSModel.ProductCardSBadge(text = "20", includesIva = false), price = "$ 500",
            actions = ProductCardSModel.ProductCardSActions(false, null, ProductCardSSizing(quantity = 0f), {}, {}),
        )
        val screen = render { FenixProductCardS(model = model, onClick = { taps++ }) }
        val texts = screen.texts()
        assertTrue(texts.containsAll(listOf("Yerba 1kg", "$ 500")))
        assertTrue(texts.any { "20%" in it } || screen.descriptions().any { "20%" in it })
        screen.click("Yerba 1kg")
        assertEquals(1, taps)
    }

    @Test
    fun productCardXLInTheRendererFormShowsThePricesAndOpensTheProduct() {
        var opened = 0
        val data = ProductCardModel(
            productName = "Pizza muzzarella", productBadgeType = null, isNew = null, isSponsored = null,
            productDiscount = FenixProductCardXLUiModel.Pricing("$ 2.400", null, null), isFavorite = false,
            productOcta = ProductCardModel.Octa(0, 5), productDescription = null, isAvailable = true,
            isPollingAvailability = false, withoutMarginVertical = true,
        )
        val screen = render {
            FenixProductCardXL(
                data = data, onResumedCard = { opened++ }, onClickOctaAction = {}, onUpdateFavorite = {},
                octaConfiguration = OctaConfiguration(showComponent = false), onIncrement = {}, onDecrement = {},
            )
        }
        assertTrue(screen.texts().containsAll(listOf("Pizza muzzarella", "$ 2.400")))
        screen.click("Pizza muzzarella")
        assertEquals(1, opened)
    }

    @Test
    fun vendorCardMInTheRendererFormShowsTheVendorAndItsBadgeAndReportsTheTap() {
        var taps = 0
        val card = VendorCardM(
            title = "Super Uno", rating = 4.5f, promotion = VendorCardM.Promotion(id = null, isPlusFree = false),
            isSponsored = false, isOpen = true,
            deliveryInfo = VendorCardM.DeliveryInfo(time24 = "15-25 min", time = DeliveryETA.DefaultTime, fees = DeliveryFEE.DefaultFee),
            badge = VendorCardM.Badge(text = "-10%", img = ""),
        )
        val screen = render { FenixVendorCardM(content = card, onClick = { taps++ }) }
        assertTrue("Super Uno" in screen.texts())
        assertTrue(screen.texts().any { "-10%" in it } || screen.descriptions().any { "-10%" in it })
        screen.click("Super Uno")
        assertEquals(1, taps)
    }

    @Test
    fun snippetInTheRendererFormShowsTitleDescriptionBadgeAndDiscountAndReportsTheTap() {
        var taps = 0
        val screen = render {
            FenixSnippet(
                title = "Combo", description = "Burger and fries",
                badge = FenixSnippetBadge("Top", getFenixIconTheme().icon_trophy_filled),
                discount = "20% OFF", image = null, onClick = { taps++ },
            )
        }
        assertEquals(listOf("Combo", "Burger and fries", "Top", "20% OFF"), screen.texts())
        screen.click("Combo")
        assertEquals(1, taps)
    }

    @Test
    fun dishStoriesCardInTheRendererFormShowsTheDishAndReportsTheTap() {
        var taps = 0
        val screen = render {
            FenixDishStoriesCard(content = FenixCardContent(name = "Ramen", title = null, supportingTitle = null), onClick = { taps++ })
        }
        assertEquals(listOf("Ramen"), screen.texts())
        screen.click("Ramen")
        assertEquals(1, taps)
    }

    @Test
    fun vendorCardLInTheRendererFormShowsTheVendorAndReportsTheTap() {
        var taps = 0
        val model = FenixVendorCardLUiModel(
            id = "7", vendorName = "Parrilla Don Juan", occasion = Occasion.Delivery, rating = 4.2f,
            isSaveVisible = false, isPlus = false, markedAsFavorite = false,
            occasionInfo = FenixVendorCardLUiModel.VendorOccasionInfo(deliveryTime = "30-40 min", deliveryFeeVariant = DeliveryFEE.Free),
        )
        val screen = render { VendorCard(uiModel = model, onSaveClick = {}, onVendorClick = { taps++ }) }
        assertTrue("Parrilla Don Juan" in screen.texts())
        screen.click("Parrilla Don Juan")
        assertEquals(1, taps)
    }
}

private const val SETTLE_MILLIS = 600L

/** Lets pending frames, effects and short animations run: the looper clock only moves when told. */
private fun settle() = ShadowLooper.idleMainLooper(SETTLE_MILLIS, TimeUnit.MILLISECONDS)
