/*
 * Factory that creates an IconView, runs the optional builder block on it, then returns it.
 */
@file:JvmName("IconViewKt")

package com.renretix.shoplist.alchemist.ui.component.image

import android.view.ViewGroup

fun iconView(container: ViewGroup, attachToRoot: Boolean, builder: IconView.() -> Unit = {}): IconView {
    return IconView(container, attachToRoot).apply(builder)
}
