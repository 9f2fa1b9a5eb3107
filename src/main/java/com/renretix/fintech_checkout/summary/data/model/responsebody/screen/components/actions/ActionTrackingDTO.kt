/*
 * Wrapper action whose data is the domain ActionTracking directly; equality, hashing and toString
 * delegate to it.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.tracking.ActionTracking

class ActionTrackingDTO protected constructor() : ActionDto() {

    /**
     * Only reflection fills this, as the setter is private; until then any read, including in
     * equals, hashCode or toString, throws UninitializedPropertyAccessException.
     */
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
