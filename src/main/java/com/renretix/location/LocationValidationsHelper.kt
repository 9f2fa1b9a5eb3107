/*
 * Declares one check: whether the current city requires drop-off notes.
 */
package com.renretix.location

interface LocationValidationsHelper {
    fun currentCityHasMandatoryDropOffNotes(): Boolean
}
