/*
 * Supplies an area list, an optional current selection and a title given as a string resource id.
 */
package com.renretix.addresses.create.events

import androidx.annotation.StringRes

import com.renretix.models.models.location.Area

class AreasDialogNavigationEvent(
    @param:StringRes val title: Int,
    val selectedArea: Area?,
    val areas: List<Area>
)
