/*
 * Wrapper action holding an open-modal payload; equality, hashing and toString all delegate to
 * that payload.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto

class ActionOpenModalDTO protected constructor() : ActionDto() {

    /**
     * This must be set before any member here reads it, or the lateinit access throws; with a
     * private setter, only reflective deserialization can set it.
     */
    lateinit var data: ActionOpenModalDataDto
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionOpenModalDTO) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "ActionOpenModalDTO(data=$data)"
    }

}
