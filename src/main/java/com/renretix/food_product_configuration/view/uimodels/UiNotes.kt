/*
 * Holds notes settings: an enabled flag and business type, plus callbacks that read and update the
 * notes text.
 */
package com.renretix.food_product_configuration.view.uimodels

class UiNotes(
    val enabled: Boolean,
    private val businessType: BusinessType,
    val onNotesUpdatedListener: ((String) -> Unit),
    val getNotes: () -> String,
) {
    companion object {
        val empty = UiNotes(
            enabled = false,
            businessType = BusinessType.Empty,
            onNotesUpdatedListener = {},
            getNotes = { "" }
        )
    }

    /**
     * Only enabled and businessType count, so instances that differ only in their callbacks
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as UiNotes
        if (enabled != other.enabled) return false
        if (businessType != other.businessType) return false
        return true
    }

    /**
     * Hashes the same two fields so that it stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + businessType.hashCode()
        return result
    }
}
