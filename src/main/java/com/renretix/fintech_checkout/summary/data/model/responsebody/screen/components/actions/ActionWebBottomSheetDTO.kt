/*
 * Wraps a bottom-sheet web action in an ActionDto with no type name, and compares, hashes and
 * prints each instance solely by its data payload.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto

public class ActionWebBottomSheetDTO protected constructor() : ActionDto(null) {
    public lateinit var data: ActionWebBottomSheetDataDTO
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionWebBottomSheetDTO) {
            return false
        }
        // Reading data here throws if it was never assigned, because it is lateinit.
        return data == other.data
    }

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = "ActionWebBottomSheetDTO(data=$data)"
}
