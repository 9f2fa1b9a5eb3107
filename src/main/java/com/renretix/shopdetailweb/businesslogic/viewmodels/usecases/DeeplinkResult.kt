package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

/**
 * The answer of the renretix://location/all deeplink as GetLocationImpl reads it: the selected
 * place's address and its country.
 */
data class DeeplinkResult(val location: Location?) {
    data class Location(val place: Place?, val country: Country?)

    data class Place(val address: String?)

    data class Country(val code: String?)
}
