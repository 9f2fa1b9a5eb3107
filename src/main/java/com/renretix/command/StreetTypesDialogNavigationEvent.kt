/*
 * Carries the street types for a dialog and the current selection, which may be null.
 */
package com.renretix.command

import com.renretix.models.models.location.StreetType

class StreetTypesDialogNavigationEvent(
    val selectedStreetType: StreetType?,
    val streetTypes: List<StreetType>,
)
