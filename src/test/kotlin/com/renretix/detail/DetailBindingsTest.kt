package com.renretix.detail

import android.view.LayoutInflater
import android.view.View
import com.renretix.detail.databinding.ItemSortOptionBinding
import com.renretix.detail.databinding.ItemSortOptionBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shop detail's layouts are registered with its binder mapper, which the app's mapper asks. */
@RunWith(RobolectricTestRunner::class)
class DetailBindingsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aSortOptionRowInflatesIntoItsBinding() {
        val binding = ItemSortOptionBinding.inflate(LayoutInflater.from(context))
        assertTrue(binding is ItemSortOptionBindingImpl)
        assertEquals(R.layout.item_sort_option, DataBinderMapperImpl().getLayoutId("layout/item_sort_option_0"))
    }

    @Test
    fun theMapperRefusesAWrongTagAndLeavesTheCartsIdentityLayoutToTheCartsMapper() {
        val mapper = DataBinderMapperImpl()
        try {
            mapper.getDataBinder(null, View(context).apply { tag = "layout/layout_stamps_0" }, R.layout.item_sort_option)
            fail("a view tagged for another layout was bound")
        } catch (expected: IllegalArgumentException) {
            assertTrue(expected.message!!.contains("item_sort_option"))
        }
        // dni_validation_component is answered by the cart's mapper (its component is the one built).
        assertEquals(0, mapper.getLayoutId("layout/dni_validation_component_0"))
        assertEquals("text", mapper.convertBrIdToString(BR.text))
    }
}
