/*
 * Base for modal tracking events that adds the modal type, taken from the type's title, to the
 * underlying checkout event.
 */
package com.renretix.checkout.businesslogic.tracking.event

import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum
import com.renretix.checkout.businesslogic.tracking.enums.ModalType
import com.renretix.checkout.businesslogic.tracking.event.base.BaseCheckoutEvent

abstract class BaseModalEvent(name: String) : BaseCheckoutEvent(name), IModalEvent {

    /**
     * Returns only IModalEvent, so in a fluent chain the IModalClose adders must come before this
     * call.
     */
    override fun addModalType(type: ModalType): IModalEvent {
        this.addProperties(CheckoutTrackingEnum.MODAL_TYPE.value, type.title)
        return this
    }
}
