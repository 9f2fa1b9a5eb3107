/*
 * Declares a building's floor list with its active and default level indexes.
 */
package com.renretix.commons.location.maps.model

interface IndoorBuilding {
    val isUnderground: Boolean

    val levels: List<IndoorLevel>

    val activeLevelIndex: Int

    val defaultLevelIndex: Int

}
