/*
 * Pre-order loaded event; it uses the base class's order/pre-order adders and adds none of its
 * own.
 */
package com.renretix.checkout.businesslogic.tracking.event

import com.renretix.checkout.businesslogic.tracking.enums.CheckoutEventNames
import com.renretix.checkout.businesslogic.tracking.event.base.BaseOrderPreOrderEvent

class OrderPreOrderLoaded : BaseOrderPreOrderEvent(CheckoutEventNames.ORDER_PREORDER_LOADED.eventName)
