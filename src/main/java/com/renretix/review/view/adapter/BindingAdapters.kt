@file:JvmName("BindingAdaptersKt")

package com.renretix.review.view.adapter

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import coil.load

/**
 * The review screens' binding adapters (written from the calls of the review bindings): images by
 * resource id or URL, visibility from a Boolean and the rating colour of a score badge.
 */
@BindingAdapter("bindImage")
fun bindImage(view: ImageView, resId: Int) {
    // 0 is LiveData's unboxed default before the view model posts an image: nothing to show yet.
    if (resId != 0) view.setImageResource(resId)
}

@BindingAdapter("bindVisible")
fun bindVisible(view: View, visible: Boolean?) {
    view.visibility = if (visible == true) View.VISIBLE else View.GONE
}

@BindingAdapter("loadImage")
fun loadImage(view: ImageView, url: String?) {
    if (!url.isNullOrBlank()) view.load(url)
}

@BindingAdapter("visibilityKt")
fun View.setVisibilityKt(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("colorFilter")
fun TextView.setColorFilter(color: Int?) {
    if (color == null) return
    // The badge's shape takes the rating colour; a badge without a background gets a plain one.
    val badge = background
    if (badge == null) setBackgroundColor(color) else badge.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
}
