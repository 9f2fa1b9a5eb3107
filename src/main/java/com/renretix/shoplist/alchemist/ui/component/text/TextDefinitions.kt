/*
 * Factory presets that build a UIText with a fixed line limit and text style: body2 shows one line
 * at the 12px regular style, and button1 allows two lines at the 16px bold style.
 */
package com.renretix.shoplist.alchemist.ui.component.text

import android.view.ViewGroup
import com.renretix.shoplist.R

fun body2(container: ViewGroup): UIText {
    val modifier: (TextViewModifier) -> Unit = {
        it.maxLine = 1
        it.style = R.style.LatoLeft12PxRegular
    }
    return UIText(container, modifier)
}

fun button1(container: ViewGroup): UIText {
    val modifier: (TextViewModifier) -> Unit = {
        it.maxLine = 2
        it.style = R.style.LatoLeft16PxBold
    }
    return UIText(container, modifier)
}
