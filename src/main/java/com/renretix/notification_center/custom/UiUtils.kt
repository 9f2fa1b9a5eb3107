/*
 * Converts dp values to pixels for a given view's display and holds fixed margin constants in dp.
 */
package com.renretix.notification_center.custom

import android.view.View
import android.util.TypedValue

public class UiUtils {
    public companion object {
        public fun dpToPx(view: View, dip: Int): Int {
            val r = view.getResources()
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dip.toFloat(),
                r.getDisplayMetrics()
            )
            // toInt truncates toward zero. For example, 12 dp at density 1.5 gives 18.0, so 18,
            // and 3 dp at density 1.33 gives 3.99, so 3.
            return px.toInt()
        }

        const val TOP_MARGIN: Int = 12

        const  val NO_MARGIN: Int = 0

        const  val RIGHT_MARGIN: Int = -8
    }
}
