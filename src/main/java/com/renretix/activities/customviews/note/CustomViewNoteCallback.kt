/*
 * Receives the close tap that CustomViewNote reports from its close icon or body.
 */
package com.renretix.activities.customviews.note

interface CustomViewNoteCallback {
    fun onCloseClick()
}
