package com.renretix.agevalidation

/**
 * The value strings are the tracked event names.
 */
enum class AgeValidationTrackingType( val value: String ) {
    CLOSE("close"), //pressed cancel
    AGE_VALIDATION("age_validation"), //when age validation shown
    REPEAT("age_validation_repeat"), //when age validation shown because declined before
    COMPLETED_UNDERAGE("completed_underage"), //when user fill under aged
    COMPLETED_ADULT("completed_adult"), //when user fill adulthood
    OUTSIDE("outside"), //when can't scroll anymore
    SUBMIT("submit")
}
