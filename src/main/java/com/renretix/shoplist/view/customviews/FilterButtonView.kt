package com.renretix.shoplist.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.renretix.R
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * The shop list's filter button (the search bar's and the expanded search's): its label, and how
 * many refine options are selected; with none selected it shows the filter mark instead of the
 * count. The bindings that hold it set its click listener and visibility.
 */
class FilterButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The filter mark: a plain dark square (placeholder art) beside the label. */
    private val filterIcon = View(context).apply {
        background = GradientDrawable().apply { setColor(Color.DKGRAY) }
        val size = (ICON_SIZE_DP * resources.displayMetrics.density).toInt()
        layoutParams = LinearLayout.LayoutParams(size, size)
    }

    /** The label, under the id the search filters bar looks it up by to size its text. */
    private val label = AppCompatTextView(context).apply { id = R.id.text_filter_label }

    private val selectedQuantity = TextView(context).apply { visibility = View.GONE }

    init {
        isClickable = true
        addView(
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                addView(filterIcon)
                addView(selectedQuantity)
                addView(label)
            },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT),
        )
    }

    fun setButtonText(text: String) {
        label.text = text
    }

    /** Zero shows the filter mark; any other value shows the number instead. */
    fun setSelectedQuantity(quantity: Int) {
        if (quantity == 0) {
            filterIcon.visibility = View.VISIBLE
            selectedQuantity.visibility = View.GONE
        } else {
            selectedQuantity.visibility = View.VISIBLE
            filterIcon.visibility = View.GONE
            selectedQuantity.text = quantity.toString()
        }
    }

    private companion object {
        const val ICON_SIZE_DP = 16
    }
}
