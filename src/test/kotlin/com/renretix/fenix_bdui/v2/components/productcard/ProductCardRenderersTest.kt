package com.renretix.fenix_bdui.v2.components.productcard

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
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
import com.renretix.fenix_bdui.v2.FenixEntries
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaStateHolder
import com.renretix.fenix_bdui.v2.stateholders.productcard.NoOpProductCardListener
import com.renretix.fenix_bdui.v2.stateholders.productcard.ProductCardAnalytics
import com.renretix.fenix_bdui.v2.stateholders.productcard.ProductCardStateHolder
import com.renretix.fenix_bdui.v2.stateholders.productcard.ProductCardStateHolderDefault
import com.renretix.fenix_bdui.v2.stateholders.productcard.getLocalProductCardStateHolder
import com.renretix.fenix_bdui.v2.stateholders.userinfo.MutableUserInfoStateHolder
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
 * The product cards of the v2 registry [FenixEntries]: server JSON parsed, mapped into their content
 * and drawn by their renderers. Sizes S, M, L and XL read the screen state the cart writes; the
 * quick-commerce small card reads the screen's product card state holder (octa and age validation).
 */
@RunWith(RobolectricTestRunner::class)
class ProductCardRenderersTest {

    private val dictionary = ComponentComposeDictionary(FenixEntries.entries)
    private val sent = mutableListOf<Pair<String, Map<String, Any?>?>>()
    private val state = mutableMapOf<String, MutableStateFlow<Any?>>()
    private val screenState = object : AnalyticsTracker {
        override fun getValue(key: String) = state.getOrPut(key) { MutableStateFlow(null) }
    }
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var activity: ComponentActivity

    @After
    fun closeScreen() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private var holder: ProductCardStateHolder = ProductCardStateHolderDefault(OctaStateHolder(), ProductCardAnalytics(), NoOpProductCardListener())

    private fun show(json: String) {
        val component = dictionary.map(Gson().fromJson(json, ComponentResponse::class.java))
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller.get()
        activity.setContent {
            CompositionLocalProvider(
                getLocalComponentComposeDictionary() provides dictionary,
                getLocalInteractionTrigger() provides InteractionTrigger { id, params -> sent += id to params },
                getLocalScreenState() provides screenState,
                getLocalProductCardStateHolder() provides holder,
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

    private fun described() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten()

    private fun clickable() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

    private fun clickDescribed(text: String) = click(clickable().first { text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })

    private fun card(
        type: String,
        octa: String = ""","octa":{"maxQuantity":5}""",
        delivery: String = """{"serviceType":"free","title":"Burger Place","icon":{"url":"https://img/v.png"}}""",
    ) =
        """{"id":"c","type":"$type","content":{"id":"42","name":"Milanesa","description":"With fries",
        "pricing":{"price":"$ 1.200","beforePrice":"$ 1.500","discount":20.9}$octa,
        "badge":{"mainText":"$ 1.100","subText":"$ 1.300"},
        "delivery":$delivery,
        "isEnabled":true,"withIngredientsText":true},
        "actions":[{"id":"open","trigger":"clicked"},{"id":"open-octa","trigger":"clicked","componentActionId":"octa"},
                   {"id":"product","trigger":"clicked","componentActionId":"productTap"},
                   {"id":"vendor","trigger":"clicked","componentActionId":"vendorTap"},
                   {"id":"quantity","trigger":"updated","properties":{"menuSection":"Mains"}}]}"""

    @Test
    fun productCardSShowsNameDiscountAndPriceAndFiresClicked() {
        show(card("fenixProductCardS"))

        assertTrue(texts().toString(), texts().containsAll(listOf("Milanesa", "$ 1.200")))
        // The discount percentage is truncated: 20.9 shows as 20% OFF.
        assertTrue(described().toString(), described().any { it.endsWith("20% OFF") })
        click(clickable().first())
        assertEquals(listOf("open" to emptyMap<String, Any?>()), sent)
    }

    @Test
    fun productCardMShowsVendorNameAndBadgePricesAndFiresProductAndVendorTaps() {
        show(card("fenixProductCardM"))

        assertTrue(texts().toString(), texts().containsAll(listOf("Burger Place", "Milanesa", "$ 1.100", "$ 1.300")))
        clickable().forEach(::click)
        assertEquals(
            listOf("product" to mapOf("shopIsFavorite" to false), "vendor" to mapOf("shopIsFavorite" to false)),
            sent,
        )
    }

    @Test
    fun productCardLShowsNameDescriptionAndPricesAndFiresClickedWhileNotInTheCart() {
        show(card("fenixProductCardL"))

        assertTrue(texts().toString(), texts().containsAll(listOf("Milanesa", "With fries", "$ 1.200", "$ 1.500")))
        click(clickable().first())
        assertEquals(listOf("open" to emptyMap<String, Any?>()), sent)
    }

    @Test
    fun productCardXLShowsNameAndPricesAndFiresClickedWhileNotInTheCart() {
        show(card("fenixProductCardXL"))

        assertTrue(texts().toString(), texts().containsAll(listOf("Milanesa", "$ 1.200", "$ 1.500")))
        click(clickable().first())
        assertEquals(listOf("open" to emptyMap<String, Any?>()), sent)
    }

    @Test
    fun theCartQuantityInTheScreenStateWinsAndACardInTheCartOpensTheOctaWithItsProduct() {
        screenState.getValue("product_42").value = mapOf("quantity" to 2)
        show(card("fenixProductCardL", octa = ""","octa":{"quantity":0,"maxQuantity":5}"""))

        assertTrue(texts().toString(), "2" in texts())
        click(clickable().first())
        assertEquals(listOf("open-octa" to mapOf("productId" to "42")), sent)
    }

    @Test
    fun theStepperSendsTheNewQuantityWithTheMenuSectionOfTheQuantityAction() {
        screenState.getValue("product_42").value = mapOf("quantity" to 2)
        show(card("fenixProductCardS"))
        click(clickable().last())

        clickDescribed("Add one")
        // The octa commits the value once the stepper has been left alone for a second; its delay
        // runs on the coroutine default executor, in real time.
        ShadowLooper.idleMainLooper()
        Thread.sleep(1200)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(listOf("quantity" to mapOf("menuSection" to "Mains", "productId" to "42", "quantity" to 3)), sent)
    }

    @Test
    fun productCardMShowsTheDeliveryFeeToPayWithAndWithoutAPlusDiscount() {
        show(card("fenixProductCardM", delivery = """{"serviceType":"plus-discount","title":"Burger Place",
            "price":{"current":"$ 100","original":"$ 300"}}"""))
        assertTrue(texts().toString(), "Envío $ 100" in texts() && "Envío $ 300" !in texts())
        closeScreen()

        show(card("fenixProductCardM", delivery = """{"title":"Burger Place","price":{"current":"$ 300"}}"""))
        assertTrue(texts().toString(), "Envío $ 300" in texts())
    }

    @Test
    fun productCardMShowsTheFavouriteOfTheScreenStateOnlyWithoutACounter() {
        screenState.getValue("product_42").value = mapOf("isFavorite" to true)
        show(card("fenixProductCardM", octa = ""))
        assertTrue(described().toString(), "Remove from favourites" in described())
        closeScreen()

        show(card("fenixProductCardM"))
        assertTrue(described().toString(), described().none { it.startsWith("Accessibility fav toggle") })
    }

    private fun qcCard(restrictions: String = "[]") = """{"id":"q","type":"fenixQCProductCardVertical","content":{"image":"https://img/m.png",
        "name":"Milk 1L","productId":"7","vendorId":"9","size":"1 L","disabled":false,"restrictions":$restrictions,
        "pricing":{"price":"$ 1.50","beforePrice":"$ 2.00","pricePerMeasurementUnit":"$ 1.50/L"},
        "tags":[{"category":"dealsAndDiscounts","label":"-25%"}],"octa":{"max":3,"type":"stepper"}},
        "actions":[{"id":"tap","trigger":"clicked","componentActionId":"all"},{"id":"open","trigger":"clicked","componentActionId":"card"},
                   {"id":"add","trigger":"clicked","componentActionId":"octa"},
                   {"id":"amount","trigger":"updated","componentActionId":"fenixQCProductCardVertical.amountSelected"},
                   {"id":"removed","trigger":"clicked","componentActionId":"fenixQCProductCardVertical.removedItem"}]}"""

    @Test
    fun qcProductCardShowsItsProductAndTellsWhereItWasTapped() {
        show(qcCard())

        assertTrue(texts().toString(), texts().containsAll(listOf("Milk 1L", "1 L", "$ 1.50", "$ 2.00", "$ 1.50/L")))
        click(clickable().first())
        click(clickable().last())
        assertEquals(
            listOf(
                "tap" to mapOf("clickLocation" to "card"), "open" to emptyMap(),
                "tap" to mapOf("clickLocation" to "add_button"), "add" to emptyMap<String, Any?>(),
            ),
            sent,
        )
    }

    @Test
    fun qcStepperSetsTheQuantityInTheScreensOctaHolderAndReportsIt() {
        show(qcCard())
        click(clickable().last())
        sent.clear()

        clickDescribed("Add one")
        ShadowLooper.idleMainLooper()
        Thread.sleep(1200)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        val change = mapOf("productId" to "7", "vendorId" to "9", "amount" to 2f)
        assertEquals(listOf("octa.didAmountChange" to change, "amount" to change), sent)
        assertEquals(2f, holder.getOctaStateHolder().quantityState("7", "9").value)
    }

    @Test
    fun qcAgeRestrictedProductAsksForTheAgeUntilTheUserIsOfAge() {
        var asked = 0
        val user = MutableUserInfoStateHolder()
        holder = object : ProductCardStateHolder {
            override val userInfo = user
            override fun getOctaStateHolder() = OctaStateHolder()
            override fun navigateToAgeValidation() { asked++ }
        }
        show(qcCard(restrictions = """["AGE_VALIDATION"]"""))

        assertTrue(texts().toString(), "Milk 1L" !in texts())
        click(clickable().last())
        assertEquals(1, asked)

        user.setIsAdultUser(true)
        assertTrue(texts().toString(), "Milk 1L" in texts())
    }
}
