/*
 * Extension helpers that find a toolbar menu item by id and change its action view, icon or
 * visibility. Icon and visibility changes are applied to the item's action view as well as the
 * item itself.
 */
@file:JvmName("AppBarLayoutDataBindingKt")

package com.renretix.detail.views.component.header

import android.view.MenuItem
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.renretix.baseui.extensions.setVisible
import com.renretix.detail.R

fun Toolbar.setActionLayout(@IdRes menuId: Int, @LayoutRes actionLayout: Int): MenuItem? {
    return menu.findItem(menuId).setActionView(actionLayout)
}

/**
 * Ignores an id that is not in the menu. Otherwise it sets the menu icon and, if the action view
 * holds an ImageView with id imageIcon, gives that view the same drawable.
 */
fun Toolbar.setIconResource(@IdRes menuId: Int, @DrawableRes resource: Int) {
    menu.findItem(menuId)?.apply {
        setIcon(ContextCompat.getDrawable(context, resource))
        actionView?.findViewById<ImageView>(com.renretix.detail.R.id.imageIcon)?.let { imageView ->
            imageView.setImageResource(resource)
        }
    }
}

fun Toolbar.setVisibility(@IdRes menuId: Int, visible: Boolean) {
    menu.findItem(menuId).setVisible(visible)
    menu.findItem(menuId).actionView?.setVisible(visible)
}

/**
 * Called for each non-home item when the header shows or hides its menu.
 */
fun MenuItem.setVisibility(visible: Boolean) {
    this.setVisible(visible)
    this.actionView?.setVisible(visible)
}
