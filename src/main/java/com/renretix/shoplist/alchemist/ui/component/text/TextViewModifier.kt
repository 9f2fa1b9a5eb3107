/*
 * Holds text settings whose defaults give three lines, end ellipsis, regular Lato, no style and
 * start alignment; modifier lambdas overwrite these field by field.
 */
package com.renretix.shoplist.alchemist.ui.component.text

import android.text.TextUtils
import android.view.View.TEXT_ALIGNMENT_TEXT_START
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import com.renretix.shoplist.R

data class TextViewModifier(
    var maxLine: Int = 3,
    var ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END,
    @DimenRes var textSize: Int = R.dimen.dimen_12sp,
    @FontRes var font: Int = R.font.lato_regular,
    @StyleRes var style: Int? = null,
    var textAllCaps: Boolean = false,
    var alignment: Int = TEXT_ALIGNMENT_TEXT_START
) {

    /**
     * Returns the lambda unchanged, so calling an instance on a lambda yields that lambda typed as
     * a modifier.
     */
    operator fun invoke(modifier: (TextViewModifier) -> Unit): (TextViewModifier) -> Unit = modifier
}
