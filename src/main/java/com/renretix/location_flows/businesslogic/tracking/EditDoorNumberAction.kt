/*
 * Lists the four outcomes of the door-number modal, each pairing whether the number was edited
 * with whether it was confirmed.
 */
package com.renretix.location_flows.businesslogic.tracking

/**
 * The value string, not the constant name, is what gets sent under the action key.
 */
internal enum class EditDoorNumberAction(val value: String){
    ACTION_EDITED_AND_CONFIRMED("edited_confirmed"),
    ACTION_EDITED_AND_NOT_CONFIRMED("edited_not_confirmed"),
    ACTION_NOT_EDITED_AND_CONFIRMED("not_edited_confirmed"),
    ACTION_NOT_EDITED_AND_NOT_CONFIRMED("not_edited_not_confirmed"),
}
