/*
 * Supplies a newly constructed default AppInitRequest on every getMigrationData call.
 */
package com.renretix.access

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.models.apidata.AppInitRequest
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class UserProvider @Inject constructor() {

    fun getMigrationData() = AppInitRequest()
}
