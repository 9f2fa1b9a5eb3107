/*
 * Contract for presenters that build one component's Android View, receive Events, and expose the
 * child presenters they drive.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.presenters

import android.content.Context
import android.view.View
import com.renretix.fintech_payments.selectinstruments.domain.model.events.Event

interface ComponentPresenter {
    val associatedPresenter: List<ComponentPresenter>

    fun build(context: Context): View
    fun onNewEvent(event: Event)
}
