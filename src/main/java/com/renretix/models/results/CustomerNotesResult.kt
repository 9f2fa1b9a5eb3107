/*
 * Parsed customer-notes flags for a vendor: snake_case JSON keys map to camelCase properties, and
 * only hideNotes is readable from outside.
 */
package com.renretix.models.results

import com.google.gson.annotations.SerializedName

class CustomerNotesResult(@SerializedName("affected_by_porygon_events") private val affectedByPorygonEvents: Boolean,
                          @SerializedName("hide_notes") val hideNotes: Boolean,
                          @SerializedName("vendor_id") private val vendorId: Long,
                          @SerializedName("tags") private val tags: List<String>,
): BaseModel() {
}
