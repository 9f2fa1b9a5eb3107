package com.renretix.shoplist

import android.view.ContextThemeWrapper
import com.renretix.R
import com.renretix.home.model.SortingOption
import com.renretix.listadapters.filters.viewmodels.SortOptionViewModel
import com.renretix.shoplist.filters.FilterSortButton
import com.renretix.shoplist.filters.FilterSortButtonClickListener
import com.renretix.testing.enableButterKnifeClicks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The refine filters' sort option button: a tap selects it once and tells the row; tapping it again while selected
 * does nothing; the row deselects it through setSelected.
 */
@RunWith(RobolectricTestRunner::class)
class FilterSortButtonTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)

    private val clicked = mutableListOf<FilterSortButton>()
    private val listener = FilterSortButtonClickListener { clicked.add(it) }

    private fun button(selected: Boolean): FilterSortButton {
        val option = SortingOption("rating", selected, null, null)
        return FilterSortButton(context).apply {
            init(listener, SortOptionViewModel(option), R.string.app_name, R.drawable.bg_filters_order_button_selected)
        }
    }

    @Before
    fun enableClicks() {
        enableButterKnifeClicks()
    }

    @Test
    fun tapSelectsTheOptionAndTellsTheRowOnce() {
        val button = button(selected = false)
        button.findViewById<android.view.View>(R.id.filterButtonMain).performClick()
        button.findViewById<android.view.View>(R.id.filterButtonMain).performClick()

        assertTrue(button.isSelected)
        assertEquals(1, clicked.size)
        assertSame(button, clicked.single())
    }

    @Test
    fun tapOnTheSelectedOptionDoesNothing() {
        val button = button(selected = true)
        button.findViewById<android.view.View>(R.id.filterButtonMain).performClick()

        assertTrue(button.isSelected)
        assertTrue(clicked.isEmpty())
    }

    @Test
    fun rowDeselectsTheOption() {
        val button = button(selected = true)
        button.isSelected = false
        assertFalse(button.isSelected)
    }
}
