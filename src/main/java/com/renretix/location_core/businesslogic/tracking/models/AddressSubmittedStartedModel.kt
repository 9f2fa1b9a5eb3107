/*
 * Holds the values sent with an address-submitted event. Each text getter passes its stored value
 * through orNoSet, except zip, which the tracker passes through orNoSet itself.
 */
package com.renretix.location_core.businesslogic.tracking.models

import com.renretix.models.extensions.orNoSet

internal class AddressSubmittedStartedModel {
    var searchId = 0
    var dbSearchId: String? = null
        get() = field.orNoSet()
    var searchBarType: String? = null
        get() = field.orNoSet()
    var address: String? = null
        get() = field.orNoSet()
    var latitude: String? = null
        get() = field.orNoSet()
    var longitude: String? = null
        get() = field.orNoSet()
    var areaName: String? = null
        get() = field.orNoSet()
    var city: String? = null
        get() = field.orNoSet()
    var country: String? = null
        get() = field.orNoSet()
    var preferences = false
    var addressGPS = false
    var formType: String? = null
        get() = field.orNoSet()
    var quantityOurResult = 0
    var geoCodingResult: String? = null
        get() = field.orNoSet()
    var zip: String? = null
    /**
     * Evaluated once at construction while zip is still null, so it starts false and later
     * assignments to zip do not change it.
     */
    var zipFound: Boolean = zip != null
}
