/*
 * Sets the toolbar's navigation icon to either the dark back arrow or the white one, loaded with
 * no theme.
 */
package com.renretix.useraccount.extensions

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.renretix.useraccount.R

fun Toolbar.setDarkNavigationIcon() {
    navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back, null)
}

fun Toolbar.setClearNavigationIcon() {
    navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back_white, null)
}
