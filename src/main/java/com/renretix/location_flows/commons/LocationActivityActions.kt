/*
 * Holds four distinct integer codes, 300 to 303, each naming a location screen to navigate to.
 */
package com.renretix.location_flows.commons

class LocationActivityActions {

    companion object {
        const val GO_TO_ON_BOARDING_LOCATION_SEARCH = 300
        const val GO_TO_ADDITIONAL_ADDRESS_INFORMATION = 301
        const val GO_TO_VALIDATION_MAP_TO_ADD_ADDRESS = 302
        const val GO_TO_VALIDATION_MAP_TO_EDIT_ADDRESS = 303
    }
}
