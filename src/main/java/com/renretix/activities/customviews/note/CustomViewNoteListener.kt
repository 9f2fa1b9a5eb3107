/*
 * Declares a single close-tap handler with the same shape as CustomViewNoteCallback.
 */
package com.renretix.activities.customviews.note

interface CustomViewNoteListener {
    fun onCloseClick()
}
