/*
 * Holds the place and coordinates chosen during a location flow in one in-memory singleton, so
 * every injected user reads the same values. Setters fill the nullable backing fields, getters
 * read them, and clean resets all three at once.
 */
package com.renretix.location_flows.core.services.sources.local

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.utils.CoordinatesUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationFlowDataContextImpl @Inject constructor() : LocationFlowDataContextLocalDataSource {
    private var placeValue: Place? = null
    private var latitudeValue: Double? = null
    private var longitudeValue: Double? = null

    override fun clean() {
        latitudeValue = null
        longitudeValue = null
        placeValue = null
    }

    /**
     * The getter passes the nullable field through toNotNullable to keep the property non-null, so
     * its result before any set depends on that extension.
     */
    override var latitude: Double
        get() = latitudeValue.toNotNullable()
        set(value) {
            latitudeValue = value
        }

    override var longitude: Double
        get() = longitudeValue.toNotNullable()
        set(value) {
            longitudeValue = value
        }

    override fun getPlace(): Place? {
        return placeValue
    }

    override fun hasCoordinates(): Boolean {
        // Works on the raw nullable fields rather than the getters, so the question can be asked
        // before any coordinates are set.
        return !CoordinatesUtil.isDefaultCoordinates(latitudeValue, longitudeValue)
    }

    override fun setPlace(place: Place) {
        this.placeValue = place
    }
}
