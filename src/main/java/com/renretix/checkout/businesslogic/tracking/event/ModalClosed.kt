/*
 * Modal-close event sent under the modal-close event name; it records the action's desc and the
 * click location's desc as properties on the wrapped tracking event.
 */
package com.renretix.checkout.businesslogic.tracking.event

import com.renretix.checkout.businesslogic.tracking.enums.Action
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutEventNames
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum
import com.renretix.checkout.businesslogic.tracking.enums.ClickLocation

class ModalClosed : BaseModalEvent(CheckoutEventNames.MODAL_CLOSE.eventName), IModalClose {

    /**
     * Returns IModalClose so addClickLocation can follow in the same chain; addModalType returns
     * only IModalEvent, so it goes last.
     */
    override fun addAction(action: Action): IModalClose {
        this.addProperties(CheckoutTrackingEnum.ACTION.value, action.desc)
        return this
    }

    override fun addClickLocation(location: ClickLocation): IModalClose {
        this.addProperties(CheckoutTrackingEnum.CLICK_LOCATION.value, location.desc)
        return this
    }
}
