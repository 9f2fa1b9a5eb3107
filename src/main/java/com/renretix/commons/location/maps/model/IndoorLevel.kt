/*
 * Declares one building floor with full and short names and an activate call.
 */
package com.renretix.commons.location.maps.model

interface IndoorLevel {
    fun activate()

    fun getName(): String

    fun getShortName(): String
}
