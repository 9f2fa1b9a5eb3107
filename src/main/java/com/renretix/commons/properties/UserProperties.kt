/*
 * Declares reading and setting a nullable user hash, plus user id, personalization data and a
 * newness check.
 */
package com.renretix.commons.properties

interface UserProperties {
    fun userHash(): String?

    fun savePersonalizationData(map: Map<String, Any>)

    fun userId(): Long?

    fun setUserHash(userHash: String)

    fun hasUserHash(): Boolean

    fun isNew(): Boolean
}
