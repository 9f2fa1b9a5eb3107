package com.renretix.location_core.businesslogic.actions

/**
 * What the address forms do after the address to save was checked: save it, leave it, or show
 * the error.
 */
sealed interface LocationAction {
    data object Save : LocationAction
    data object Dismiss : LocationAction
    data object Error : LocationAction
}
