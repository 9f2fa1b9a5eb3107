package com.renretix.detail

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renretix.detail.databinding.ItemDefaultProductShelvesBinding
import com.renretix.detail.databinding.ItemDefaultProductShelvesBindingImpl
import com.renretix.detail.databinding.ItemSmallProductShelvesBinding
import com.renretix.detail.databinding.ItemSmallProductShelvesBindingImpl
import com.renretix.detail.views.adapter.viewholder.factory.ProductItemViewHolderFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shelves' two product cards, which one product holder serves: both inflate through detail's
 * mapper and hold the card views the holder fills in, the clickable cover included.
 */
@RunWith(RobolectricTestRunner::class)
class ShelveCardBindingsTest {

    private val parent = FrameLayout(RuntimeEnvironment.getApplication())
    private val inflater = LayoutInflater.from(parent.context)

    @Test
    fun bothCardsInflateThroughTheMapperWithTheViewsTheHolderFills() {
        val default = ItemDefaultProductShelvesBinding.inflate(inflater, parent, false)
        assertTrue(default is ItemDefaultProductShelvesBindingImpl)
        assertEquals(R.id.text_title_product, default.textTitleProduct.id)
        assertEquals(R.id.text_price, default.textPrice.id)
        assertEquals(R.id.clickable_view, default.clickableCover.clickableView.id)

        val small = ItemSmallProductShelvesBinding.inflate(inflater, parent, false)
        assertTrue(small is ItemSmallProductShelvesBindingImpl)
        assertEquals(R.id.text_title_product, small.textTitleProduct.id)
        assertEquals(R.id.text_price, small.textPrice.id)
        assertEquals(R.id.clickable_view, small.include.clickableView.id)
        assertNotSame(default.root, small.root)
    }

    @Test
    fun theShimmerFollowsTheSpanCount() {
        assertEquals(R.layout.item_three_product_shimmer, ProductItemViewHolderFactory.shimmerLayout(3))
        assertEquals(R.layout.item_pair_product_shimmer, ProductItemViewHolderFactory.shimmerLayout(2))
    }
}
