/*
 * Gson request item naming a selected instrument and an optional amount, with value equality over
 * both fields.
 */
package com.renretix.fintech_checkout.summary.data.model.requestbody.setinstrument

import com.google.gson.annotations.SerializedName

/**
 * amount is a nullable String, so it is serialized as text, and equals treats two null amounts as
 * equal.
 */
class SelectedInstrumentInfo(
    @SerializedName("instrument_id")
    private val instrumentId: String,
    @SerializedName("amount")
    private val amount: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedInstrumentInfo) return false

        if (instrumentId != other.instrumentId) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = instrumentId.hashCode()
        // A null amount adds 0, so the hash is then 31 * instrumentId.hashCode().
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectedInstrumentInfo(instrumentId=$instrumentId, amount=$amount)"
    }
}
