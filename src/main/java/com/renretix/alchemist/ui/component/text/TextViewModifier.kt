/*
 * Holds mutable text view settings for a builder lambda to change, with defaults of three lines,
 * end ellipsis, the lato_regular font, start alignment and default padding.
 */
package com.renretix.alchemist.ui.component.text

import android.text.TextUtils
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import com.renretix.alchemist.R
import com.renretix.alchemist.ui.view.AndroidPadding
import com.renretix.alchemist.ui.view.Spacing

@Suppress("UnnecessaryAbstractClass")
data class TextViewModifier(
    var maxLine: Int = 3,
    var ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END,
    @DimenRes
    var textSize: Int = R.dimen.dimen_12sp,
    @FontRes
    var font: Int = R.font.lato_regular,
    @StyleRes
    var style: Int? = null,
    var textAllCaps: Boolean = false,
    var alignment: Int = View.TEXT_ALIGNMENT_TEXT_START,
    var padding: AndroidPadding = AndroidPadding()
) {
    /**
     * Returns its argument unchanged and touches no field, so it only gives a lambda the
     * TextViewModifier builder type.
     */
    operator fun invoke(modifier: TextViewModifier.() -> Unit): TextViewModifier.() -> Unit = modifier

    // The text definitions build their modifiers through these steps.
    /** Puts every value back to its default. */
    fun reset() {
        // Defaults come from a new instance, so they always match the constructor's values.
        val defaults = TextViewModifier()
        maxLine = defaults.maxLine
        ellipsize = defaults.ellipsize
        textSize = defaults.textSize
        font = defaults.font
        style = defaults.style
        textAllCaps = defaults.textAllCaps
        alignment = defaults.alignment
        padding = defaults.padding
    }

    fun setStyle(@StyleRes style: Int) {
        this.style = style
    }

    /**
     * Vertical spacing fills top and bottom, and horizontal spacing fills left and right as
     * floats; for example, vertical 8 and horizontal 16 give 8, 8, 16f and 16f.
     */
    fun setSpacing(spacing: Spacing) {
        padding = AndroidPadding(
            top = spacing.vertical,
            bottom = spacing.vertical,
            left = spacing.horizontal.toFloat(),
            right = spacing.horizontal.toFloat()
        )
    }
}
