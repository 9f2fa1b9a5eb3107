/*
 * Interaction kinds for tracking; NO_SET carries the literal "(no set)" as its value.
 */
package com.renretix.user_intel.ui.survey.food_preferences.tracking

enum class InteractionType(val value: String) {
    UPDATE("update"),
    EMPTY_TO_COMPLETE("empty_to_complete"),
    NO_SET("(no set)");
}
