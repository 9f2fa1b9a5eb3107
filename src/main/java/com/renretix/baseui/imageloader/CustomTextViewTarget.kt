/*
 * Lets Glide show a loaded drawable as a compound drawable on one side of a TextView, chosen by
 * the TargetPosition given at construction. The placeholder, success and error callbacks all pass
 * through loadDrawable, which puts the drawable on that side only.
 */
package com.renretix.baseui.imageloader

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class CustomTextViewTarget(view: TextView, private val position: TargetPosition) :
    CustomViewTarget<TextView, Drawable>(view) {

    override fun onResourceCleared(placeholder: Drawable?) = loadDrawable(placeholder)

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = loadDrawable(resource)

    override fun onLoadFailed(errorDrawable: Drawable?) = loadDrawable(errorDrawable)

    /**
     * Every call sets all four sides, so any compound drawable already on the other sides is
     * removed; for example, with TOP the drawable goes above the text and the left, right and
     * bottom slots become null.
     */
    private fun loadDrawable(drawable: Drawable?) {
        val startOfTheText = when (position) {
            TargetPosition.LEFT -> drawable
            TargetPosition.TOP -> null
            TargetPosition.RIGHT -> null
            TargetPosition.BOTTOM -> null
        }

        val topOfTheText = when (position) {
            TargetPosition.LEFT -> null
            TargetPosition.TOP -> drawable
            TargetPosition.RIGHT -> null
            TargetPosition.BOTTOM -> null
        }

        val endOfTheText = when (position) {
            TargetPosition.LEFT -> null
            TargetPosition.TOP -> null
            TargetPosition.RIGHT -> drawable
            TargetPosition.BOTTOM -> null
        }

        val bottomOfTheText = when (position) {
            TargetPosition.LEFT -> null
            TargetPosition.TOP -> null
            TargetPosition.RIGHT -> null
            TargetPosition.BOTTOM -> drawable
        }

        // Intrinsic bounds size the drawable to its own width and height, so no setBounds call is
        // needed.
        this.view.setCompoundDrawablesWithIntrinsicBounds(
            startOfTheText,
            topOfTheText,
            endOfTheText,
            bottomOfTheText
        )
    }
}
