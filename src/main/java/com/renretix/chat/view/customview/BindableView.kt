/*
 * Lets data-binding layouts drive a LinearLayout's background and visibility through two custom
 * attributes, which the annotation maps to the two setter methods below.
 */
package com.renretix.chat.view.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

@BindingMethods(
    BindingMethod(
        attribute = "app:changeVisibility",
        method = "changeVisibility",
        type = BindableView::class
    ),
    BindingMethod(
        attribute = "app:changeBackground",
        method = "changeBackground",
        type = BindableView::class
    )
)
class BindableView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun changeBackground(drawable: Drawable?) {
        // A null drawable removes the background.
        background = drawable
    }
    fun changeVisibility(visibility: CustomView.Visibility?) {
        // Translates the enum into Android's View constants; a null value falls through to the
        // empty branch, leaving the current visibility unchanged.
        when (visibility) {
            CustomView.Visibility.VISIBLE -> {
                setVisibility(View.VISIBLE)
            }
            CustomView.Visibility.GONE -> {
                setVisibility(View.GONE)
            }
            CustomView.Visibility.INVISIBLE -> {
                setVisibility(View.INVISIBLE)
            }
            else -> {
            }
        }
    }
}
