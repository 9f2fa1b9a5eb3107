/*
 * Holds a list of cities and the selected one, which is null when none is selected.
 */
package com.renretix.command

import androidx.compose.runtime.internal.StabilityInferred

import com.renretix.models.models.location.City

@StabilityInferred(parameters = 0)
class CitiesDialogNavigationEvent(val selectedCity: City?, val cities: List<City>)
