/*
 * Navigation contract with a single action that opens country selection.
 */
package com.renretix.location_core.commons

interface LocationCountryFlows {

    fun gotoCountrySelection()

}
