package com.renretix.baseui

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.R as AppCompatR

@RunWith(RobolectricTestRunner::class)
class CustomPrimaryToolbarTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppCompatR.style.Theme_AppCompat_Light)

    @Test
    fun backIconAndActionButtonReachTheScreensListeners() {
        val bar = CustomPrimaryToolbar(context)
        val inner = bar.getChildAt(0) as Toolbar
        var backs = 0
        var actions = 0
        bar.setNavigationClickListener { backs++ }
        bar.setActionButtonClickListener { actions++ }
        bar.title = "Payment methods"
        bar.setVisibilityCustomActionButton(true, "Skip")

        (0 until inner.childCount).map { inner.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        val action = (0 until inner.childCount).map { inner.getChildAt(it) }.filterIsInstance<TextView>().single { it.text == "Skip" }
        action.performClick()

        assertEquals(1, backs)
        assertEquals(1, actions)
        assertEquals(View.VISIBLE, action.visibility)
        assertEquals("Payment methods", inner.title)

        bar.setVisibilityCustomActionButton(false, null)
        assertEquals(View.GONE, action.visibility)
    }

    @Test
    fun settingTheTitleItAlreadyShowsLaysNothingOut() {
        // The account screen sets its title on every offset change of the bar; laying the bar out again each time
        // never let its frames settle.
        val bar = CustomPrimaryToolbar(context)
        bar.title = "My account"
        bar.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        bar.layout(0, 0, 480, bar.measuredHeight)

        bar.title = "My account"
        assertEquals(false, bar.isLayoutRequested)

        bar.title = "Personal information"
        assertEquals(true, bar.isLayoutRequested)
        assertEquals("Personal information", (bar.getChildAt(0) as Toolbar).title)
    }
}
