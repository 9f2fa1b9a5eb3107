package com.renretix.food_cross_selling

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renretix.food_cross_selling.databinding.CrossSellingPickerViewBinding
import com.renretix.food_cross_selling.databinding.CrossSellingPickerViewBindingImpl
import com.renretix.food_cross_selling.databinding.ProductConfigCrossSellingSectionBinding
import com.renretix.food_cross_selling.databinding.ProductConfigCrossSellingSectionBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The product page's cross-selling section and its quantity picker inflate through the app's
 * mapper, which now reaches this module's mapper (it used to map nothing).
 */
@RunWith(RobolectricTestRunner::class)
class CrossSellingBindingsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun theSectionAndThePickerInflateIntoTheirBindings() {
        val section = DataBindingUtil.inflate<ProductConfigCrossSellingSectionBinding>(
            inflater, R.layout.product_config_cross_selling_section, null, false
        )
        assertTrue(section is ProductConfigCrossSellingSectionBindingImpl)

        val picker = CrossSellingPickerViewBinding.inflate(inflater)
        assertTrue(picker is CrossSellingPickerViewBindingImpl)
        assertNotNull(picker.numberPicker)
        assertNotNull(section.recyclerCrossSelling)
    }

    @Test
    fun theMapperChecksTheTagAndLeavesOtherLayoutsToOtherMappers() {
        val mapper = DataBinderMapperImpl()
        assertEquals(R.layout.cross_selling_picker_view, mapper.getLayoutId("layout/cross_selling_picker_view_0"))
        assertEquals(0, mapper.getLayoutId("layout/best_seller_carousel_item_0"))
        assertNull(mapper.getDataBinder(null, View(context).apply { tag = "x" }, R.layout.best_seller_carousel_item))
        try {
            mapper.getDataBinder(null, View(context), R.layout.cross_selling_picker_view)
            fail("an untagged view was bound")
        } catch (expected: RuntimeException) {
            assertEquals("view must have a tag", expected.message)
        }
    }
}
