/*
 * Pairs one LocationFwfFlags value with isEnabled and flagNoRequested, both false unless set.
 */
package com.renretix.location_flows.view.uimodels

import com.renretix.location_core.services.fwf.LocationFwfFlags

data class LocationFwfResult(
    val locationFwfFlag: LocationFwfFlags,
    val isEnabled: Boolean = false,
    val flagNoRequested: Boolean = false
)
