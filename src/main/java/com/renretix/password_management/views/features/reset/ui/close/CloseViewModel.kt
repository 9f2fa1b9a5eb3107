/*
 * Supplies the email-sent close screen with text from ResourceWrapper and reports which of its two
 * buttons was pressed to EmailSentTracker. It holds no state, and each method delegates in one
 * call.
 */
package com.renretix.password_management.views.features.reset.ui.close

import androidx.lifecycle.ViewModel
import com.renretix.password_management.views.features.reset.tracks.EmailSentClickLocation
import resources.ResourceWrapper
import tracking.EmailSentTracker

class CloseViewModel(
    private val tracker: EmailSentTracker,
    private val resourceWrapper: ResourceWrapper,
) : ViewModel() {
    fun formatEmailMessage(email: String): String = resourceWrapper.formatEmailMessage(email)
    fun getCloseText(): String = resourceWrapper.getCloseText()

    // ---------------------------------------------------------------------------------------------
    // Analytics
    // ---------------------------------------------------------------------------------------------
    fun trackOpenClick(origin: String?) {
        // The origin goes to the tracker unchanged and may be null. Only the click location
        // differs between the two tracking methods.
        tracker.track(origin, EmailSentClickLocation.OPEN)
    }

    fun trackCloseClick(origin: String?) {
        tracker.track(origin, EmailSentClickLocation.CLOSE)
    }

}
