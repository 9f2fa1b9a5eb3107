/*
 * Wrapper action holding a nullable ding-dong payload; equals, hashCode and toString all go
 * through data, and a null payload hashes to 0.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto

class ActionDingDongDto protected constructor() : ActionDto() {

    /**
     * Only reflective deserialization can assign this, since the setter is private and the
     * constructor sets nothing.
     */
    var data: ActionDingDongDataDto? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDingDongDto) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionDingDongDto(data=$data)"
    }
}
