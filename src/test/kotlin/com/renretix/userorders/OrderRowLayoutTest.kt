package com.renretix.userorders

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.renretix.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An order of the history (orders_item_old): ConfirmedOrderViewHolder's ButterKnife binding reads its review, repeat
 * and track buttons as Buttons, so the row's views are Buttons (a PeyaButton is a checked text view, and the row
 * failed to bind).
 */
@RunWith(RobolectricTestRunner::class)
class OrderRowLayoutTest {

    @Test
    fun `the order row's review, repeat and track buttons are Buttons`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val row = LayoutInflater.from(context).inflate(R.layout.orders_item_old, FrameLayout(context), false)

        for (id in listOf(R.id.review_button, R.id.repeat_button, R.id.track_button)) {
            assertTrue(row.resources.getResourceEntryName(id), row.findViewById<View>(id) is Button)
        }
    }
}
