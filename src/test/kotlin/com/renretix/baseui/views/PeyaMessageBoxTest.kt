package com.renretix.baseui.views

import android.view.View
import android.widget.TextView
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.view.ContextThemeWrapper
import com.renretix.baseui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PeyaMessageBoxTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppCompatR.style.Theme_AppCompat_Light)

    @Test
    fun textsShowOnlyWhenSetAndTheCloseIconHidesTheBox() {
        val box = PeyaMessageBox(context, null)
        var closed = false
        box.setOnCloseListener { closed = true }

        box.titleText = "Free delivery"
        box.messageText = ""

        assertEquals(View.VISIBLE, box.findViewById<TextView>(R.id.titleTextView).visibility)
        assertEquals(View.GONE, box.findViewById<TextView>(R.id.messageTextView).visibility)
        box.findViewById<View>(R.id.closeIcon).performClick()
        assertEquals(View.GONE, box.visibility)
        assertTrue(closed)
    }
}
