package com.renretix.orderstatus.utils.view

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.orderstatus.bdui.component.model.commons.Divider
import com.renretix.orderstatus.utils.helper.dpToPx

/**
 * The line a server-driven component draws above or below itself: [divider]'s color, [divider]'s
 * height in dp, as wide as the constraints it is given (its horizontal padding is set as margins).
 */
class DividerHelper(context: Context, divider: Divider) : View(context) {
    init {
        layoutParams = ConstraintLayout.LayoutParams(0, context.dpToPx(divider.height.toFloat()))
        divider.color?.let { setBackgroundColor(Color.parseColor(it)) }
    }
}
