/*
 * Contract shared by modal events: a sendable event that can carry a modal type and returns itself
 * for chaining.
 */
package com.renretix.checkout.businesslogic.tracking.event

import com.renretix.checkout.businesslogic.tracking.enums.ModalType
import com.renretix.checkout.businesslogic.tracking.event.base.IBaseEvent
import com.renretix.tracking.core.Event

interface IModalEvent : IBaseEvent<Event> {
    fun addModalType(type: ModalType): IModalEvent
}
