package com.renretix.tips.view.activities

import androidx.lifecycle.Observer
import com.renretix.commons.datatransmission.Event

/**
 * Closes the custom tip screen once its view model has stored the accepted amount (the view model then clears its
 * accept event). (Stood nowhere: written from the screen's acceptAction observer.)
 */
internal class AcceptActionObserver(private val activity: CustomTipActivity) : Observer<Event<Any>?> {
    override fun onChanged(value: Event<Any>?) {
        activity.finish()
    }
}
