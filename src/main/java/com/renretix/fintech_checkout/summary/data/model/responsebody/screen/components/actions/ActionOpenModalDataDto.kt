/*
 * Gson payload for an open-modal action, holding title and message texts, primary and secondary
 * buttons, and a list of actions under on_cancel. Every field is nullable, and equals, hashCode
 * and toString cover all five fields in declaration order. The class is declared Serializable, so
 * Java-serializing an instance also needs the title, button and action objects it refers to to be
 * serializable.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.renretix.fintech_checkout.summary.data.model.send_order.ModalButtonItemDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryTitle

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class ActionOpenModalDataDto(
    @SerializedName("title") val title: SummaryTitle?,
    @SerializedName("message") val message: SummaryTitle?,
    @SerializedName("primary_button") val primaryButton: ModalButtonItemDto?,
    @SerializedName("secondary_button") val secondaryButton: ModalButtonItemDto?,
    @SerializedName("on_cancel") val onCancel: List<ActionDto>?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionOpenModalDataDto) return false

        if (title != other.title) return false
        if (message != other.message) return false
        if (primaryButton != other.primaryButton) return false
        if (secondaryButton != other.secondaryButton) return false
        // The lists are compared element by element, so both order and each element's equals
        // matter; null equals only null.
        if (onCancel != other.onCancel) return false

        return true
    }

    override fun hashCode(): Int {
        // Each absent field adds 0; with only title set, the result is title.hashCode() * 31^4.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (primaryButton?.hashCode() ?: 0)
        result = 31 * result + (secondaryButton?.hashCode() ?: 0)
        result = 31 * result + (onCancel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionOpenModalDataDto(title=$title, message=$message, primaryButton=$primaryButton, " +
            "secondaryButton=$secondaryButton, onCancel=${onCancel})"
    }
}
