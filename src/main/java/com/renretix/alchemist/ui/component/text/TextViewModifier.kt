package com.renretix.alchemist.ui.component.text

import android.text.TextUtils
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import com.renretix.alchemist.R
import com.renretix.alchemist.ui.view.AndroidPadding

/**
 * Defaults: at most 3 lines, ellipsis at the end, start alignment and no extra style.
 */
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
     * Returns the block unchanged, so a modifier lambda can be written with its receiver type
     * inferred.
     */
    operator fun invoke(modifier: TextViewModifier.() -> Unit): TextViewModifier.() -> Unit = modifier
}
