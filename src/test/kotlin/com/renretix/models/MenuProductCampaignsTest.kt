package com.renretix.models

import com.renretix.models.models.ncr.CampaignItem
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.product.MenuProductOptionDetail
import com.renretix.models.models.shopping.product.discountCampaignPrice
import com.renretix.models.models.shopping.product.getXxYDiscountedUnits
import com.renretix.models.models.shopping.product.hasBeforePriceCampaign
import com.renretix.models.models.shopping.product.hasXxYCampaign
import com.renretix.models.models.shopping.product.mandatoryChoiceQuantitySelected
import com.renretix.models.models.shopping.product.optionalChoiceQuantitySelected
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The campaign and option rules of MenuProductExtensions, on products as the menu service fills them.
 */
class MenuProductCampaignsTest {

    private fun product(price: Double, vararg campaigns: CampaignItem) = MenuProduct().apply {
        this.price = price
        this.campaigns = campaigns.toList()
    }

    @Test
    fun takeThreePayTwoGivesFreeUnitsUpToTheRedemptionCap() {
        val offer = CampaignItem(type = "multi-buy", take = 3, pay = 2, maxRedemption = 5)
        assertEquals(5, product(100.0, offer).getXxYDiscountedUnits(7))

        val capped = CampaignItem(type = "multi-buy", take = 2, pay = 1, maxRedemption = 1)
        assertEquals(9, product(100.0, capped).getXxYDiscountedUnits(10))

        // Fewer units than one full group: nothing is free.
        assertNull(product(100.0, offer).getXxYDiscountedUnits(2))
    }

    @Test
    fun anOfferThatGivesNothingFreeIsNoMultiBuy() {
        val payAll = product(100.0, CampaignItem(type = "multi-buy", take = 2, pay = 2, maxRedemption = 3))
        val noRedemption = product(100.0, CampaignItem(type = "multi-buy", take = 3, pay = 2, maxRedemption = 0))

        assertFalse(payAll.hasXxYCampaign())
        assertFalse(noRedemption.hasXxYCampaign())
        assertNull(payAll.getXxYDiscountedUnits(6))
    }

    @Test
    fun percentageDiscountAndBeforePriceFollowTheListPrice() {
        val discounted = product(200.0, CampaignItem(type = "percentageDiscount", value = 15.0))
        assertEquals(170.0, discounted.discountCampaignPrice!!, 0.0001)
        assertNull(product(200.0).discountCampaignPrice)

        assertTrue(product(90.0, CampaignItem(type = "beforePrice", value = 120.0)).hasBeforePriceCampaign())
        assertFalse(product(150.0, CampaignItem(type = "beforePrice", value = 120.0)).hasBeforePriceCampaign())
    }

    @Test
    fun choicesCountByTheGroupsTheyCompleteAndTheGroupsKind() {
        fun group(min: Int, max: Int, selected: Boolean) = MenuProductOption().apply {
            minQuantity = min
            maxQuantity = max
            details = arrayListOf(MenuProductOptionDetail().apply { isSelected = selected })
        }
        val menuProduct = MenuProduct().apply {
            options = arrayListOf(group(1, 1, true), group(0, 3, true), group(0, 2, false), group(2, 4, false))
        }

        assertEquals(1, menuProduct.mandatoryChoiceQuantitySelected)
        assertEquals(1, menuProduct.optionalChoiceQuantitySelected)
    }

    @Test
    fun aTotalWithDiscountsTakesTheCampaignPercentageElseTheShopDiscountWhenTheProductAppliesIt() {
        val campaign = product(200.0, CampaignItem(type = "percentageDiscount", value = 10.0))
        assertEquals(540.0, campaign.calculateMenuProductTotal(true, 3, false, 50.0), 0.0001)
        assertEquals(600.0, campaign.calculateMenuProductTotal(false, 3, false, 50.0), 0.0001)

        val plain = product(200.0)
        assertEquals(200.0, plain.calculateMenuProductTotal(true, 1, false, 25.0), 0.0001)
        plain.setAppliesDiscount(true)
        assertEquals(150.0, plain.calculateMenuProductTotal(true, 1, false, 25.0), 0.0001)
    }
}
