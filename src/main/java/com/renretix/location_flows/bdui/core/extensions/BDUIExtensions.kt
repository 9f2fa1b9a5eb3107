/*
 * Converts an autocomplete place or a saved address into the form's autocomplete model, carrying
 * over the street, door number and coordinates.
 */
package com.renretix.location_flows.bdui.core.extensions

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.bdui.core.view.models.FormAutocompleteModel
import com.renretix.models.models.location.Address

internal fun Place.toFormAutocomplete() = FormAutocompleteModel(
    street = this.street,
    doorNumber = this.door,
    latitude = this.latitude,
    longitude = this.longitude
)

internal fun Address.toFormAutocomplete() = FormAutocompleteModel(
    street = this.street,
    doorNumber = this.doorNumber,
    latitude = this.latitude?.toDoubleOrNull(),
    longitude = this.longitude?.toDoubleOrNull()
)
