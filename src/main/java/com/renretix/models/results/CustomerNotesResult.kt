package com.renretix.models.results

import kl.b_2

/**
 * Every field is non-null and has no default, so each value has to be supplied when an instance is
 * built.
 */
class CustomerNotesResult(@b_2("affected_by_porygon_events") private val affectedByPorygonEvents: Boolean,
                          @b_2("hide_notes") private val hideNotes: Boolean,
                          @b_2("vendor_id") private val vendorId: Long,
                          @b_2("tags") private val tags: List<String>,
): BaseModel() {
}
