package com.renretix.shoplist.view.customviews

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * One line with a shop's cuisines ("Pizza • Burgers • Salads"), cut with an ellipsis when it does
 * not fit; hidden when the shop has none.
 */
class CuisinesRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    fun setCuisines(cuisines: List<String>) {
        val shown = cuisines.map { it.trim() }.filter { it.isNotEmpty() }
        text = shown.joinToString(SEPARATOR)
        visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
    }

    private companion object {
        const val SEPARATOR = " • "
    }
}
