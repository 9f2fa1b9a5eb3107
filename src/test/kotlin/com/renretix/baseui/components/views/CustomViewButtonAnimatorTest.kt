package com.renretix.baseui.components.views

import android.view.ContextThemeWrapper
import android.widget.TextView
import com.renretix.baseui.R
import com.renretix.baseui.components.views.buttonanimator.CustomViewButtonAnimator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomViewButtonAnimatorTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    @Test
    fun titleComesFromTheLayoutAttributeAndValuesReplaceIt() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.button_text, "See my order")
            .addAttribute(R.attr.CustomViewButtonAnimatorHarmonization, "true")
            .build()
        val button = CustomViewButtonAnimator(context, attrs)
        val title = button.findViewById<TextView>(R.id.text_see_order_title)
        assertEquals("See my order", title.text.toString())
        // the harmonized look tightens the title's letter spacing
        assertEquals(-0.01f, title.letterSpacing, 0.0001f)

        button.setTitle("See cart")
        button.setIncrementValue(3)
        assertEquals("See cart", title.text.toString())
        assertEquals("3", button.findViewById<TextView>(R.id.text_see_order_value).text.toString())
    }
}
