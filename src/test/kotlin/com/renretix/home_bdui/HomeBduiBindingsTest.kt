package com.renretix.home_bdui

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renretix.home_bdui.databinding.FragmentHomeErrorBinding
import com.renretix.home_bdui.databinding.FragmentHomeErrorBindingImpl
import com.renretix.home_bdui.databinding.SwimlaneCardBinding
import com.renretix.home_bdui.databinding.SwimlaneCardBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home's layouts are bound through the app's binder mapper, which asks this module's mapper. */
@RunWith(RobolectricTestRunner::class)
class HomeBduiBindingsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun homeLayoutsInflateIntoTheirBindingsWithTheirViews() {
        val card = SwimlaneCardBinding.inflate(inflater)
        assertTrue(card is SwimlaneCardBindingImpl)
        assertEquals(R.id.card_title, card.cardTitle.id)
        assertSame(card, DataBindingUtil.getBinding<SwimlaneCardBinding>(card.root))

        val error = DataBindingUtil.inflate<FragmentHomeErrorBinding>(inflater, R.layout.fragment_home_error, null, false)
        assertTrue(error is FragmentHomeErrorBindingImpl)
        assertEquals(R.id.lazyLoadingSpinner, error.lazyLoadingSpinner.id)
    }

    @Test
    fun theMapperRefusesAViewTaggedForAnotherLayoutAndLeavesOtherModulesLayoutsAlone() {
        val mapper = DataBinderMapperImpl()
        try {
            mapper.getDataBinder(null, View(context).apply { tag = "layout/swimlane_card_0" }, R.layout.fragment_home_error)
            fail("a view tagged for another layout was bound")
        } catch (expected: IllegalArgumentException) {
            assertTrue(expected.message!!.contains("fragment_home_error"))
        }
        assertEquals(R.layout.swimlane_card, mapper.getLayoutId("layout/swimlane_card_0"))
        assertEquals(0, mapper.getLayoutId("layout/item_sort_option_0"))
        assertNull(mapper.getDataBinder(null, View(context).apply { tag = "x" }, com.renretix.detail.R.layout.item_sort_option))
    }
}
