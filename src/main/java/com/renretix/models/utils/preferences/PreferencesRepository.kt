/*
 * Stores and reads back a nullable includePaymentMethods string value.
 */
package com.renretix.models.utils.preferences

interface PreferencesRepository {
    fun setIncludePaymentMethods(includePaymentMethods: String?)
    fun findIncludePaymentMethods(): String?
}
