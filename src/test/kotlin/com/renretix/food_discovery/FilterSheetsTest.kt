@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package com.renretix.food_discovery

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.mutableStateListOf
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetResult
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetWebViewContract
import com.renretix.food_discovery.businesslogic.entities.FilterOption
import com.renretix.food_discovery.businesslogic.entities.FullFilterWebViewContract
import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.view.activities.FilterBottomSheetActivity
import com.renretix.food_discovery.view.activities.FullFilterActivity
import com.renretix.food_discovery.view.activities.selectOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The filter sheets the shop list web view opens: its contracts turn the page's JSON into the
 * screens' params and read their answers back; the bottom sheet keeps one option or toggles many.
 */
@RunWith(RobolectricTestRunner::class)
class FilterSheetsTest {

    private val context = RuntimeEnvironment.getApplication()

    private val sheetJson = """
        {"title":"Sort by","id":"SORTING","type":"CHIP_SELECTOR","allowMultipleSelection":false,
         "allowVerticalOptions":false,"defaultOption":"relevance",
         "options":[{"id":"relevance","parentId":"SORTING","label":"Relevance","isSelected":false},
                    {"id":"distance","parentId":"SORTING","label":"Distance","isSelected":false}]}
    """.trimIndent()

    @Test
    fun `the page's sheet JSON opens the filter bottom sheet with its options`() {
        val intent = FilterBottomSheetWebViewContract().createIntent(context, sheetJson)

        assertEquals(FilterBottomSheetActivity::class.java.name, intent.component?.className)
        val params = intent.getParcelableExtra<FilterBottomSheetParams>("params")!!
        assertEquals("Sort by", params.title)
        assertEquals(listOf("relevance", "distance"), params.options.map { it.id })
        // Nothing chosen yet: the sheet opens on its default option.
        assertEquals(listOf("relevance"), params.applyDefaultOption().filter { it.isSelected }.map { it.id })
    }

    @Test
    fun `the sheet's answer is read on OK and a cancelled sheet answers nothing`() {
        val contract = FilterBottomSheetWebViewContract()
        val result = FilterBottomSheetResult(FilterBottomSheetResult.Query("SORTING", "CHIP_SELECTOR", listOf("distance")))
        val data = Intent().putExtra("result", result)

        assertEquals(result, contract.parseResult(Activity.RESULT_OK, data))
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, data))
    }

    @Test
    fun `a single choice sheet keeps one option and a multiple one toggles each`() {
        val options = mutableStateListOf(
            FilterOption("a", "P", "A", true), FilterOption("b", "P", "B", false), FilterOption("c", "P", "C", false)
        )

        selectOption(options, 1, allowMultipleSelection = false)
        assertEquals(listOf("b"), options.filter { it.isSelected }.map { it.id })

        selectOption(options, 2, allowMultipleSelection = true)
        selectOption(options, 1, allowMultipleSelection = true)
        assertEquals(listOf("c"), options.filter { it.isSelected }.map { it.id })
    }

    @Test
    fun `the page's full filters JSON opens the full filters with the current selection`() {
        val json = """{"origin":"DELIVERY_OFFER","businessTypes":"RESTAURANT","screenName":"shop_list",
            "selection":[{"id":"cash","parentId":"PAYMENT"}],"query":"pizza"}"""

        val intent = FullFilterWebViewContract().createIntent(context, json)

        assertEquals(FullFilterActivity::class.java.name, intent.component?.className)
        val params = intent.getParcelableExtra<FullFiltersParams>("params")!!
        assertEquals("RESTAURANT", params.businessTypes)
        assertEquals("cash", params.selection.single().id)
        assertEquals("pizza", params.query)
        assertNull(FullFilterWebViewContract().parseResult(Activity.RESULT_CANCELED, null))
    }
}
