/*
 * Lists the modal kinds, each mapped to its camel-cased tracking string.
 */
package com.renretix.orderstatus.businesslogic.tracking

enum class ModalType(val value: String) {
    INFO("VDinfo"),
    MEANING("VDmeaning"),
    DELIVERY_NOTES("deliveryNotes"),
    ORDER_DELAY("orderDelay"),
    PROOF_OF_DELIVERY("proofOfDelivery")
}
