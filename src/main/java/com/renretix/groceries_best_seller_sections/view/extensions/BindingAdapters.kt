/*
 * Data-binding adapters for layout XML: load an image URL with optional placeholder and error
 * drawables, show text only when it is non-empty, and set visibility from a boolean.
 */
package com.renretix.groceries_best_seller_sections.view.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import com.renretix.baseui.extensions.load
import com.renretix.baseui.imageloader.LoadRequestBuilder

/**
 * With requireAll false, a layout may set any subset of these attributes; unset drawables arrive
 * as null and are skipped.
 */
@BindingAdapter(value = ["bind:srcUrl", "bind:placeholder", "bind:error"], requireAll = false)
fun ImageView.setImageUrl(
    srcUrl: String?,
    placeholder: Drawable? = null,
    error: Drawable? = null
) = load(srcUrl) {
    placeholder?.let { placeholder(it) }
    error?.let { error(it) }
}

@BindingAdapter(value = ["bind:textVisible"])
fun TextView.setTextAndVisibility(text: String?) {
    isVisible = !text.isNullOrEmpty()
    this.text = text ?: ""
}

@BindingAdapter("bind:visible")
fun View.setVisible(visible: Boolean = false) {
    this.isVisible = visible
}
