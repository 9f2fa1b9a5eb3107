package com.renretix.location_flows

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.location_flows.country_selection.delivery.views.adapters.CountrySelectionAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The country picker's rows (CountrySelectionAdapter, as CountrySelectionFragment fills it from the view model's list):
 * each row names its country, only the user's current country carries the mark, and a tap hands that row's country on.
 */
@RunWith(RobolectricTestRunner::class)
class CountrySelectionAdapterTest {

    private val parent = FrameLayout(RuntimeEnvironment.getApplication())
    private val picked = mutableListOf<CountrySelectionItem>()
    private val adapter = CountrySelectionAdapter { picked += it }

    private val uruguay = CountrySelectionItem("uy", "Uruguay", "", "+598", isSelected = true)
    private val argentina = CountrySelectionItem("ar", "Argentina", "", "+54")

    private fun row(position: Int): View =
        adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.itemView

    @Test
    fun `each row names its country, the current one is marked and a tap picks it`() {
        adapter.submitList(listOf(uruguay, argentina))

        val first = row(0)
        val second = row(1)

        assertEquals("Uruguay", first.findViewById<TextView>(R.id.name).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<ImageView>(R.id.checked_country_icon).visibility)
        assertEquals(View.GONE, second.findViewById<ImageView>(R.id.checked_country_icon).visibility)

        second.performClick()
        assertEquals(listOf(argentina), picked)
    }
}
