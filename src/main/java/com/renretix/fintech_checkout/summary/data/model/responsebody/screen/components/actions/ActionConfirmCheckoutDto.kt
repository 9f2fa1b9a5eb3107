/*
 * Wrapper action that holds a deserialized ActionConfirmCheckoutDataDto and converts it to the
 * domain ActionConfirmCheckoutData on request; equality and hashing depend on data alone.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.confirm_checkout.ActionConfirmCheckoutData

class ActionConfirmCheckoutDto protected constructor() : ActionDto() {

    /**
     * No constructor or setter assigns data, so only reflective deserialization fills it; when the
     * payload lacks it, it stays null.
     */
    private var data: ActionConfirmCheckoutDataDto? = null

    /**
     * Copies both fields into the domain model, or returns null when data is null, so callers must
     * handle null.
     */
    fun dtoToAction(): ActionConfirmCheckoutData? = data?.let { data ->
        ActionConfirmCheckoutData(version = data.version, isRepeatingOrder = data.isRepeatingOrder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionConfirmCheckoutDto) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionConfirmCheckoutDto(data=$data)"
    }
}
