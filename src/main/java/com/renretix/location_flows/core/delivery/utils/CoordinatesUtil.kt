/*
 * Maps a country code to a fixed pair of per-country coordinates held in a companion object, so
 * callers use it without an instance. Each stored pair is built once with the companion, and the
 * same instance is returned on every call for a matching code. Codes that match no branch get a
 * new Coordinates built from Double.default() for both fields.
 */
package com.renretix.location_flows.core.delivery.utils

import com.renretix.model.utils.ARGENTINA_CODE
import com.renretix.model.utils.BOLIVIA_CODE
import com.renretix.model.utils.CHILE_CODE
import com.renretix.model.utils.COSTA_RICA_CODE
import com.renretix.model.utils.ECUADOR_CODE
import com.renretix.model.utils.EL_SALVADOR_CODE
import com.renretix.model.utils.GUATEMALA_CODE
import com.renretix.model.utils.HONDURAS_CODE
import com.renretix.model.utils.NICARAGUA_CODE
import com.renretix.model.utils.PANAMA_CODE
import com.renretix.model.utils.PARAGUAY_CODE
import com.renretix.model.utils.PERU_CODE
import com.renretix.model.utils.REPUBLICA_DOMINICANA_CODE
import com.renretix.model.utils.URUGUAY_CODE
import com.renretix.model.utils.VENEZUELA_CODE
import com.renretix.models.extensions.default
import com.renretix.models.models.location.Coordinates

class CoordinatesUtil {
    companion object {
        /**
         * The fifteen pairs are given as latitude and longitude. The first seven have negative
         * latitudes, the last eight positive ones, and every longitude is negative. Their order
         * here does not need to match the branch order in getCoordinatesByCountryCode.
         */
        private val COORDINATES_ARGENTINA = Coordinates(latitude = -38.861273, longitude = -66.756224)
        private val COORDINATES_BOLIVIA = Coordinates(latitude = -17.141287, longitude = -64.176846)
        private val COORDINATES_CHILE = Coordinates(latitude = -39.22526735492259, longitude = -72.141093313694)
        private val COORDINATES_URUGUAY = Coordinates(latitude = -32.57042283132492, longitude = -55.90538375079631)
        private val COORDINATES_PARAGUAY = Coordinates(latitude = -23.051494, longitude = -58.124904)
        private val COORDINATES_PERU = Coordinates(latitude = -10.08204, longitude = -74.988095)
        private val COORDINATES_ECUADOR = Coordinates(latitude = -1.8629003663930448, longitude = -78.45043916255236)
        private val COORDINATES_COSTA_RICA = Coordinates(latitude = 9.93825780710301, longitude = -83.74494440853596)
        private val COORDINATES_GUATEMALA = Coordinates(latitude = 15.672237284522875, longitude = -90.196421854198)
        private val COORDINATES_HONDURAS = Coordinates(latitude = 14.673469347326996, longitude = -86.46582819521427)
        private val COORDINATES_EL_SALVADOR = Coordinates(latitude = 13.721768254493831, longitude = -88.44184946268797)
        private val COORDINATES_NICARAGUA = Coordinates(latitude = 13.109974211299384, longitude = -84.94489833712579)
        private val COORDINATES_REPUBLICA_DOMINICANA = Coordinates(latitude = 18.910097782503126, longitude = -70.48024132847786)
        private val COORDINATES_PANAMA = Coordinates(latitude = 8.790581243244747, longitude = -80.24708401411772)
        private val COORDINATES_VENEZUELA = Coordinates(latitude = 6.5029574842883315, longitude = -64.96116645634174)

        /**
         * The when compares countryCode with each imported constant by string equality, so
         * matching is case-sensitive and the first equal branch wins if two constants ever shared
         * a value. A null or unlisted code reaches else. That branch allocates a fresh Coordinates
         * on each call, so callers must not rely on identity to detect the fallback.
         */
        fun getCoordinatesByCountryCode(countryCode: String?): Coordinates {
            return when (countryCode) {
                ARGENTINA_CODE -> COORDINATES_ARGENTINA
                BOLIVIA_CODE -> COORDINATES_BOLIVIA
                CHILE_CODE -> COORDINATES_CHILE
                URUGUAY_CODE -> COORDINATES_URUGUAY
                PARAGUAY_CODE -> COORDINATES_PARAGUAY
                PERU_CODE -> COORDINATES_PERU
                ECUADOR_CODE -> COORDINATES_ECUADOR
                COSTA_RICA_CODE -> COORDINATES_COSTA_RICA
                HONDURAS_CODE -> COORDINATES_HONDURAS
                GUATEMALA_CODE -> COORDINATES_GUATEMALA
                EL_SALVADOR_CODE -> COORDINATES_EL_SALVADOR
                NICARAGUA_CODE -> COORDINATES_NICARAGUA
                REPUBLICA_DOMINICANA_CODE -> COORDINATES_REPUBLICA_DOMINICANA
                PANAMA_CODE -> COORDINATES_PANAMA
                VENEZUELA_CODE -> COORDINATES_VENEZUELA

                else -> Coordinates(Double.default(), Double.default())
            }
        }
    }
}
