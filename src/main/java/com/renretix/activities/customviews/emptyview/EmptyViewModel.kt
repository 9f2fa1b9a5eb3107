/*
 * Holds the resolved icon and texts that the empty-state layout binds to.
 */
package com.renretix.activities.customviews.emptyview

import android.graphics.drawable.Drawable

class EmptyViewModel(
        val drawable: Drawable?,
        val title: String,
        var description: String,
        val action: String)
