/*
 * Wrapper action exposing a confirm-donation payload read-only; equality, hashing and toString use
 * only data.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto

class ActionConfirmDonationDto protected constructor() : ActionDto() {

    /**
     * The setter is private and no constructor parameter sets it, so only reflective
     * deserialization assigns data; a missing payload stays null.
     */
    var data: ActionConfirmDonationDataDto? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionConfirmDonationDto) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionConfirmDonationDto(data=$data)"
    }
}
