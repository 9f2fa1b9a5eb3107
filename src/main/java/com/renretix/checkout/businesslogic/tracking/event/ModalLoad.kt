/*
 * Modal-loaded event that adds nothing beyond the inherited modal type.
 */
package com.renretix.checkout.businesslogic.tracking.event

import com.renretix.checkout.businesslogic.tracking.enums.CheckoutEventNames

class ModalLoad : BaseModalEvent(CheckoutEventNames.MODAL_LOADED.eventName)
