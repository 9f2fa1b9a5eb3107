/*
 * Lets Glide place a loaded drawable into a Chip's icon; each callback assigns its drawable to
 * chipIcon.
 */
package com.renretix.baseui.imageloader

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip

class CustomChipTarget(view: Chip): CustomViewTarget<Chip, Drawable>(view) {
    /**
     * Runs when Glide clears the request, and a null placeholder leaves the chip without an icon.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        view.chipIcon = placeholder
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.chipIcon = resource
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.chipIcon = errorDrawable
    }
}
