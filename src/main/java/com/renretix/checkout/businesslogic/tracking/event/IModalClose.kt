/*
 * Contract for the modal-close event: it adds an action and a click location to the modal type,
 * and each returns the event for chaining.
 */
package com.renretix.checkout.businesslogic.tracking.event

import com.renretix.checkout.businesslogic.tracking.enums.Action
import com.renretix.checkout.businesslogic.tracking.enums.ClickLocation

interface IModalClose : IModalEvent {
    fun addAction(action: Action): IModalClose
    fun addClickLocation(location: ClickLocation): IModalClose
}
