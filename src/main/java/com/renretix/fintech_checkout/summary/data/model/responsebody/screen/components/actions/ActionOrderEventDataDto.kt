/*
 * Gson payload naming an order event and its purchase id, both required strings, Java-serializable
 * with value equality.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class ActionOrderEventDataDto(
        @SerializedName("event")
        val event: String,
        @SerializedName("purchase_id")
        val purchaseId: String
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionOrderEventDataDto) return false

        if (event != other.event) return false
        if (purchaseId != other.purchaseId) return false

        return true
    }

    override fun hashCode(): Int {
        // Strings hash by content, so two instances with equal event and purchaseId text share a
        // hash, as equals requires.
        var result = event.hashCode()
        result = 31 * result + purchaseId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionOrderEventDataDto(event=$event, purchaseId=$purchaseId)"
    }
}
