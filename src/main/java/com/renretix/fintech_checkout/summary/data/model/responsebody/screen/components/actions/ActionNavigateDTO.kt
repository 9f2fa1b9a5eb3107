/*
 * Wrapper action whose data is the domain ActionNavigate itself, with no separate DTO layer, so
 * equality and hashing defer to ActionNavigate.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.navigate.ActionNavigate

class ActionNavigateDTO protected constructor() : ActionDto() {

    /**
     * Reading this lateinit before deserialization fills it throws
     * UninitializedPropertyAccessException, and equals, hashCode and toString all read it.
     */
    lateinit var data: ActionNavigate
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateDTO) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "ActionNavigateDTO(data=$data)"
    }
}
