package com.renretix.detail

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renretix.baseui.views.carousel.SwimLaneProduct
import com.renretix.detail.databinding.BestSellerCarouselItemBinding
import com.renretix.detail.databinding.BestSellerCarouselItemBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A shop detail's product row (the best-seller carousel card) is inflated through DataBindingUtil,
 * which asks the app's mapper and so detail's: the card binds the product's name and prices.
 */
@RunWith(RobolectricTestRunner::class)
class ShopDetailProductRowBindingTest {

    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    private fun product(name: String, price: String, oldPrice: String) = object : SwimLaneProduct {
        override fun name() = name
        override fun price() = price
        override fun discount() = ""
        override fun oldPrice() = oldPrice
        override fun promotion() = false
    }

    private fun inflateRow(): BestSellerCarouselItemBinding =
        DataBindingUtil.inflate(inflater, R.layout.best_seller_carousel_item, null, false)

    @Test
    fun theProductRowInflatesThroughTheMapperAndBindsNameAndPrice() {
        val row = inflateRow()
        assertTrue(row is BestSellerCarouselItemBindingImpl)

        row.item = product("Whole milk 1 l", "$ 1.290", "")
        row.executePendingBindings()

        assertEquals("Whole milk 1 l", row.textProductName.text.toString())
        assertEquals("$ 1.290", row.textProductPrice.text.toString())
        // No old price: the crossed-out price is hidden.
        assertEquals(View.GONE, row.textOldPrice.visibility)
    }

    @Test
    fun anOldPriceIsShownAndAReboundRowShowsTheNewProduct() {
        val row = inflateRow()
        row.item = product("Whole milk 1 l", "$ 1.290", "$ 1.500")
        row.executePendingBindings()
        assertEquals(View.VISIBLE, row.textOldPrice.visibility)
        assertEquals("$ 1.500", row.textOldPrice.text.toString())

        row.item = product("Butter 200 g", "$ 990", "")
        row.executePendingBindings()
        assertEquals("Butter 200 g", row.textProductName.text.toString())
        assertEquals("$ 990", row.textProductPrice.text.toString())
        assertEquals(View.GONE, row.textOldPrice.visibility)
    }

    @Test
    fun detailsMapperRefusesAViewTaggedForAnotherLayout() {
        val mapper = DataBinderMapperImpl()
        assertEquals(R.layout.best_seller_carousel_item, mapper.getLayoutId("layout/best_seller_carousel_item_0"))
        try {
            mapper.getDataBinder(null, View(context).apply { tag = "layout/item_branded_banner_0" }, R.layout.best_seller_carousel_item)
            fail("a view tagged for another layout was bound")
        } catch (expected: IllegalArgumentException) {
            assertTrue(expected.message!!.contains("best_seller_carousel_item"))
        }
    }
}
