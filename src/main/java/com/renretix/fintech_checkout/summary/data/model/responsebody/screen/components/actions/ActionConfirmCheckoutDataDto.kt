/*
 * Gson payload of a confirm-checkout action, made of a version number and a repeat-order flag,
 * Java-serializable, with value equality over both.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class ActionConfirmCheckoutDataDto(
    @SerializedName("version")
    val version: Int,
    @SerializedName("is_repeat_order")
    val isRepeatingOrder: Boolean
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionConfirmCheckoutDataDto) return false

        if (version != other.version) return false
        if (isRepeatingOrder != other.isRepeatingOrder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = version.hashCode()
        // The flag adds 1 or 0 rather than Boolean.hashCode(); for version 2 and true the result
        // is 31 * 2 + 1 = 63.
        result = 31 * result + (if (isRepeatingOrder) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ActionConfirmCheckoutDataDto(version=$version, isRepeatingOrder=$isRepeatingOrder)"
    }
}
