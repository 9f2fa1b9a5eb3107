package com.renretix.fenix

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.fenix.businesscomponents.FenixVendorCard
import com.renretix.fenix.businesscomponents.FenixVendorCardOccasion
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingProduct
import com.renretix.food_fenix.view.organisms.FenixProductCardCrossSellingSection
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.testing.composeNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FenixLandedComponentsTest {

    private fun render(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FenixTheme { content() } }
        ShadowLooper.idleMainLooper()
        return composeNodes(activity)
    }

    private fun List<SemanticsNode>.texts() =
        flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun product(name: String, price: Double, priceNoDiscount: Double? = null) = MenuProduct().apply {
        setName(name)
        setPrice(price)
        setPriceNoDiscount(priceNoDiscount)
    }

    @Test
    fun crossSellingSectionShowsEachProductAndReportsAmountsByName() {
        val changes = mutableListOf<Pair<String, Int>>()
        val nodes = render {
            FenixProductCardCrossSellingSection(
                products = listOf(
                    CrossSellingProduct(product("Soda", 2.5, priceNoDiscount = 3.0), amount = 0),
                    CrossSellingProduct(product("Fries", 4.0, priceNoDiscount = 4.0), amount = 2),
                ),
                headerTitle = "Add to your order",
                onProductAmountChanged = { name, amount -> changes += name to amount },
            )
        }
        assertTrue(nodes.texts().contains("Add to your order"))
        val descriptions = nodes.flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // The price before discount shows only when it is above the final price; the amount seeds the card.
        assertTrue(descriptions.contains(
            "Soda, Before 3, " +
                "Price 2.50, Not added to your cart"
        ))
        assertTrue(descriptions.contains("Fries, Price 4, 2 units added"))

        // Tapping the first card's add control adds one unit, reported under the product's name.
        val addSoda = nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        addSoda.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Soda" to 1), changes)
    }

    @Test
    fun vendorCardShowsEachValueInItsOwnSlot() {
        val delivery = render {
            FenixVendorCard(
                headerImage = "", thumbnailImage = "", vendorName = "Pizzeria Roma", isOpen = true,
                deliveryTime = "20-30 min", headerTagDiscount = "-20%", markUpLabel = "Best price", onClick = {},
            )
        }
        assertTrue(delivery.texts().containsAll(listOf("Pizzeria Roma", "20-30 min")))
        val descriptions = delivery.flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue(descriptions.toString(), descriptions.any { "-20%" in it } && descriptions.any { "Best price" in it })
        // An open vendor that is not new shows no "new" tag.
        val newTag = RuntimeEnvironment.getApplication().getString(R.string.fenix_tag_new)
        assertFalse(descriptions.any { newTag in it })

        val pickup = render {
            FenixVendorCard(
                headerImage = "", thumbnailImage = "", vendorName = "Pizzeria Roma",
                occasion = FenixVendorCardOccasion.PICKUP, pickupTime = "15 min", distance = "1.2 km", onClick = {},
            )
        }
        assertTrue(pickup.texts().toString(), pickup.texts().containsAll(listOf("1.2 km", "15 min")))
    }
}
