package com.renretix.shoplist

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renretix.R
import com.renretix.shoplist.databinding.LayoutShippingInfoBinding
import com.renretix.shoplist.databinding.LayoutShippingInfoBindingImpl
import com.renretix.shoplist.databinding.LayoutTextCusinesBinding
import com.renretix.shoplist.databinding.LayoutTextCusinesBindingImpl
import com.renretix.testing.assertRefusesUntaggedAndMistaggedViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shop list's layouts are bound through the app's binder mapper, which asks this module's mapper. */
@RunWith(RobolectricTestRunner::class)
class ShopListBindingsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun shopListLayoutsInflateIntoTheirBindingsWithTheirViews() {
        val cuisines = LayoutTextCusinesBinding.inflate(inflater)
        assertTrue(cuisines is LayoutTextCusinesBindingImpl)
        assertEquals(R.id.text_cuisine_name, cuisines.textCuisineName.id)
        assertSame(cuisines, DataBindingUtil.getBinding<LayoutTextCusinesBinding>(cuisines.root))

        val shipping = DataBindingUtil.inflate<LayoutShippingInfoBinding>(inflater, R.layout.layout_shipping_info, null, false)
        assertTrue(shipping is LayoutShippingInfoBindingImpl)
        assertSame(shipping.root, shipping.shippingText)
    }

    @Test
    fun theMapperRefusesAnUntaggedOrMistaggedViewAndLeavesOtherModulesLayoutsAlone() {
        val mapper = DataBinderMapperImpl()
        assertRefusesUntaggedAndMistaggedViews(mapper, R.layout.layout_text_cusines, "layout_text_cusines", "layout_shipping_info")
        assertEquals(R.layout.pickup_coachmark, mapper.getLayoutId("layout/pickup_coachmark_0"))
        assertEquals(0, mapper.getLayoutId("layout/nv_search_bar_0"))
        assertNull(mapper.getDataBinder(null, View(context).apply { tag = "x" }, R.layout.nv_search_bar))
    }
}
