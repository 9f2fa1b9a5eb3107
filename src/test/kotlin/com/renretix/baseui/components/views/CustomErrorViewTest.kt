package com.renretix.baseui.components.views

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.renretix.baseui.R
import com.renretix.baseui.components.views.error.ButtonTouchedCallback
import com.renretix.baseui.components.views.error.CustomErrorView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomErrorViewTest {

    private val view = CustomErrorView(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light),
        null
    )

    @Test
    fun buttonsShowOnceGivenTextAndReportWhichWasTouched() {
        val primary = view.findViewById<View>(R.id.btn_primary)
        val secondary = view.findViewById<View>(R.id.btn_secondary)
        assertEquals(View.GONE, primary.visibility)
        assertEquals(View.GONE, secondary.visibility)

        view.setTitle("No connection")
        view.setPrimaryButtonText("Retry")
        view.setSecondaryButtonText("Back")
        assertEquals("No connection", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, primary.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.buttons_spacer).visibility)

        val touched = mutableListOf<ButtonTouchedCallback.ButtonType>()
        secondary.performClick() // no callback yet: nothing to report
        view.setOnButtonTouchedCallback(object : ButtonTouchedCallback {
            override fun onButtonTouched(buttonType: ButtonTouchedCallback.ButtonType) {
                touched += buttonType
            }
        })
        primary.performClick()
        secondary.performClick()
        assertEquals(listOf(ButtonTouchedCallback.ButtonType.PRIMARY, ButtonTouchedCallback.ButtonType.SECONDARY), touched)
    }
}
