/*
 * Declaration order fixes page order, and the entry count fixes the page count.
 */
package com.renretix.plus.view.adapters

import com.renretix.R

enum class Pages(val imageResId: Int) {
    ONE(R.drawable.plus_slide_delivery),
    TWO(R.drawable.plus_slide_verticals),
    THREE(R.drawable.plus_slide_package)
}
