/*
 * Covers all four combinations of edited and confirmed, and value gives each a snake_case string
 * such as edited_not_confirmed.
 */
package com.renretix.location_flows.tracking.domain.events

public enum class EditDoorNumberAction (public val value: String) {
    ACTION_EDITED_AND_CONFIRMED("edited_confirmed"),
    ACTION_EDITED_AND_NOT_CONFIRMED("edited_not_confirmed"),
    ACTION_NOT_EDITED_AND_CONFIRMED("not_edited_confirmed"),
    ACTION_NOT_EDITED_AND_NOT_CONFIRMED("not_edited_not_confirmed")
}
