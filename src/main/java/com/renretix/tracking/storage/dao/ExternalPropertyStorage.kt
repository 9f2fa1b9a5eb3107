/*
 * Reads and writes external tracking properties through the DAO: a read never returns null to
 * callers, and a write stores each value as text tied to a uuid.
 */
package com.renretix.tracking.storage.dao

import com.renretix.tracking.core.ExternalProperty
import com.renretix.tracking.storage.entity.ExternalPropertyEntity

class ExternalPropertyStorage(private val externalPropertyDao: ExternalPropertyDao) {

    suspend fun getExternalProperties(externalProperties: List<ExternalProperty>): List<ExternalPropertyEntity> {
        // When the DAO gives null, callers get an empty list instead.
        return externalPropertyDao.getExternalProperties(externalProperties) ?: emptyList()
    }

    suspend fun saveExternalProperty(externalProperty: ExternalProperty, value: Any?, uuid: String) {
        // A non-null value is stored through toString(), and a null value stays null.
        val externalPropertyEntity = ExternalPropertyEntity(externalProperty, value?.toString(), uuid)
        externalPropertyDao.insertExternalProperty(externalPropertyEntity)
    }
}
