/*
 * An ActionDto that carries one ActionTracking in data, which can only be assigned from inside the
 * class. equals, hashCode and toString all rely on data alone. Calling any of them before data is
 * assigned throws UninitializedPropertyAccessException.
 */
package com.renretix.checkout_summary.infrastructure.tracking.domain.model

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto

class ActionTrackingDTO protected constructor() : ActionDto() {
    lateinit var data: ActionTracking
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ActionTrackingDTO) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "ActionTrackingDTO(data=$data)"
    }
}
