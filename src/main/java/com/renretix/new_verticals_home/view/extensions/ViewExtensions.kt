/*
 * Loads an image URL into an ImageView with optional placeholder and error drawables, skipping the
 * load when there is no context or its Activity is finishing or destroyed.
 */
package com.renretix.new_verticals_home.view.extensions

import android.app.Activity
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.renretix.baseui.extensions.load

fun ImageView.verifyContextAndLoad(url: String, @DrawableRes placeholderResId: Int?, @DrawableRes errorResId: Int?) {
    // Non-Activity contexts always count as loadable.
    val canLoad = context?.let {
        if (it is Activity) {
            !(it.isDestroyed || it.isFinishing)
        } else {
            true
        }
    } ?: false

    if (canLoad) {
        this.load(url) {
            placeholderResId?.let { res ->
                placeholder(res)
            }
            errorResId?.let { res ->
                error(res)
            }
        }
    }
}
