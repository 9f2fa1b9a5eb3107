/*
 * Bridges PreferencesRepository to the shared Preferences object. Both methods read or write its
 * includePaymentMethods field directly, so anything set here, null included, is what every other
 * reader of that field sees.
 */
package com.renretix.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.models.utils.preferences.PreferencesRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class PreferencesRepositoryImpl @Inject constructor(): PreferencesRepository {

    override fun findIncludePaymentMethods(): String? {
        return Preferences.includePaymentMethods
    }

    override fun setIncludePaymentMethods(includePaymentMethods: String?) {
        Preferences.includePaymentMethods = includePaymentMethods
    }
}
