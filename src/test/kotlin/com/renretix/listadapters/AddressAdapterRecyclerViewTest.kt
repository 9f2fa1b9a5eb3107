package com.renretix.listadapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.listadapters.interfaces.AddressClicked
import com.renretix.models.models.location.Address
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The location header's saved addresses: a tap on a row picks its address, and a tap on a row the
 * list is just removing picks nothing.
 */
@RunWith(RobolectricTestRunner::class)
class AddressAdapterRecyclerViewTest {

    private fun address(street: String) = Address().apply { this.street = street; doorNumber = "100" }

    @Test
    fun aTapOnARowBeingRemovedPicksNothing() {
        val addresses = mutableListOf(address("Rivera"), address("Colonia"))
        val picked = mutableListOf<Pair<String, Int>>()
        val adapter = AddressAdapterRecyclerView(addresses, AddressClicked { a, i -> picked += a.toString() to i })
        val recycler = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val first = recycler.getChildAt(0)
        first.performClick()
        assertEquals(listOf("Rivera 100" to 0), picked)

        addresses.removeAt(0)
        adapter.notifyItemRemoved(0)
        first.performClick()
        assertEquals(1, picked.size)
        assertTrue(recycler.hasPendingAdapterUpdates())
    }
}
