/*
 * Turns a color resource into a color int through ResourcesCompat, with no theme applied.
 */
package com.renretix.useraccount.extensions

import android.content.res.Resources
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

@ColorInt
fun Resources.getColorCompat(@ColorRes colorResource: Int): Int {
    return ResourcesCompat.getColor(this, colorResource, null)
}
