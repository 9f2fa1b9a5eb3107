package com.renretix.groceries_and_shops_commons

import com.renretix.commons.flows.ncr.TagsHelper
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.groceries_and_shops_commons.extensions.Discount
import com.renretix.groceries_and_shops_commons.extensions.obtainAppliedDiscount
import com.renretix.models.models.ncr.CampaignItem
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.utils.BusinessType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * The discount a product line shows (obtainAppliedDiscount): a campaign's percentage, a before-price campaign while
 * the tags helper says to show it, the shop's discount where the product applies it, and none for food businesses'
 * campaigns.
 */
class AppliedDiscountTest {

    @Before
    fun setUp() {
        beforePriceText = ""
        PeyaGlobalContext.start(koinApplication { modules(module { single<TagsHelper> { tagsHelper } }) })
    }

    @After
    fun tearDown() = stopKoin()

    private fun product(price: Double, vararg campaigns: CampaignItem) = MenuProduct().apply {
        this.price = price
        this.campaigns = campaigns.toList()
    }

    @Test
    fun `a campaign percentage or the shop discount gives the discounted and the list total`() {
        val campaign = product(200.0, CampaignItem(type = "percentageDiscount", value = 10.0))
        assertEquals(Discount.NmrDiscount(540.0, 600.0, 3), campaign.obtainAppliedDiscount(3, 0.0, false, null))

        val shopDiscounted = product(100.0).apply { isAppliesDiscount = true }
        assertEquals(Discount.RegularDiscount(160.0, 200.0, 2), shopDiscounted.obtainAppliedDiscount(2, 20.0, false, null))
        assertEquals(Discount.NoDiscount(200.0, 2), product(100.0).obtainAppliedDiscount(2, 20.0, false, null))
    }

    @Test
    fun `a before price shows only when the helper says so, food businesses drop campaigns`() {
        val beforePrice = CampaignItem(type = "beforePrice", value = 120.0)
        assertEquals(Discount.NoDiscount(180.0, 2), product(90.0, beforePrice).obtainAppliedDiscount(2, 0.0, false, null))
        beforePriceText = "Before"
        assertEquals(Discount.NmrDiscount(180.0, 240.0, 2), product(90.0, beforePrice).obtainAppliedDiscount(2, 0.0, false, null))

        val restaurantProduct = product(200.0, CampaignItem(type = "percentageDiscount", value = 10.0))
        assertEquals(
            Discount.NoDiscount(600.0, 3),
            restaurantProduct.obtainAppliedDiscount(3, 0.0, false, BusinessType.RESTAURANT)
        )
    }

    private companion object {
        // Stands for the app's tags helper (the extensions keep the first one they read): a before price shows while
        // it answers tag text.
        var beforePriceText = ""
        val tagsHelper = object : TagsHelper {
            override fun fetchFwfBeforePriceTag(onFinish: () -> Unit) = onFinish()
            override fun getBeforePriceTag(campaign: CampaignItem, currentPrice: Double) = true to beforePriceText
            override fun canShowBeforePrice(campaign: CampaignItem?, currentPrice: Double) = beforePriceText.isNotEmpty()
            override fun fetchFwfTagColor(onFinish: () -> Unit) = onFinish()
            override fun showYellowTag() = false
            override fun trackYellowTagFwfResult() = Unit
            override fun isYellowTagABTestSent() = false
        }
    }
}
