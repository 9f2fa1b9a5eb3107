/*
 * Gives every view a ConstraintLayout Group references the same click listener; passing null
 * clears them all.
 */
package com.renretix.donation.extensions

import android.view.View

import androidx.constraintlayout.widget.Group

fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}
