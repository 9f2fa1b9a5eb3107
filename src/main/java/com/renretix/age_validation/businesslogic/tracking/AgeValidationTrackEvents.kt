/*
 * Names the two tracking events for the age-validation modal, loading and closing.
 */
package com.renretix.age_validation.businesslogic.tracking

internal enum class AgeValidationTrackEvents(event: String) {
    MODAL_LOADED("modal_loaded"),
    MODAL_CLOSED("modal_closed")
}
