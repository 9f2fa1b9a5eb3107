/*
 * Contract for a synchronous yes/no check with no arguments. The implementation compares country
 * ids.
 */
package com.renretix.location_core.businesslogic.usecases

interface IsSelectedCountrySameOfCurrentCountryLocation {
    operator fun invoke(): Boolean
}
