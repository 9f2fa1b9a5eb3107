/*
 * Wrapper action holding an order-event payload, compared and hashed by that payload alone.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto

class ActionOrderEventDTO protected constructor() : ActionDto() {

    /**
     * This must be assigned before equals, hashCode or toString run, or the lateinit read throws;
     * with a private setter, only reflection can assign it.
     */
    lateinit var data: ActionOrderEventDataDto
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionOrderEventDTO) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "ActionOrderEventDTO(data=$data)"
    }
}
