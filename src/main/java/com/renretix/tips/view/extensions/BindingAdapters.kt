/*
 * Lets data-binding layouts show or hide a view from a boolean; false uses GONE, so the view also
 * gives up its layout space.
 */
package com.renretix.tips.view.extensions

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("app:setVisibility")
fun View.setVisibilityKt(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}
