/*
 * Wraps a web navigation action in an ActionDto with no type name, and takes equality, hash and
 * text entirely from its ActionWebNavigate payload.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.navigate.ActionWebNavigate

public class ActionWebNavigateDTO protected constructor() : ActionDto(null) {
    /**
     * Only this class can assign it, and nothing here does. Any read before assignment, including
     * hashCode or toString, throws.
     */
    public lateinit var data: ActionWebNavigate
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionWebNavigateDTO) {
            return false
        }
        return data == other.data
    }

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = "ActionWebNavigateDTO(data=$data)"
}
