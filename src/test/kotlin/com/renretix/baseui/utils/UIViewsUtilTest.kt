package com.renretix.baseui.utils

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renretix.baseui.R
import com.renretix.baseui.utils.ui.UIViewsUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UIViewsUtilTest {

    @Test
    fun aFieldInErrorTurnsRedAndItemsAnimateOneAfterAnother() {
        val context = RuntimeEnvironment.getApplication()
        val text = TextView(context)

        UIViewsUtil.changeTextViewColor(context, text)

        assertEquals(ContextCompat.getColor(context, R.color.error_text_color), text.currentTextColor)
        assertEquals(400L, UIViewsUtil.getAnimationTimeValue(100L, 0))
        assertEquals(1000L, UIViewsUtil.getAnimationTimeValue(100L, 2))
    }
}
