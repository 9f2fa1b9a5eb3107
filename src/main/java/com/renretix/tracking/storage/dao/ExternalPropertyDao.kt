package com.renretix.tracking.storage.dao

import androidx.annotation.RestrictTo
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renretix.tracking.core.ExternalProperty
import com.renretix.tracking.storage.entity.ExternalPropertyEntity

/**
 * Provides methods to access the external property database, inserting and retrieving data that the module uses.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@Dao
interface ExternalPropertyDao {
    /**
     * Inserts a single [ExternalPropertyEntity] instance into the external property database
     *
     * @param externalPropertyEntity The entity that is going to be added
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExternalProperty(externalPropertyEntity: ExternalPropertyEntity)

    /**
     * Insert all the [ExternalPropertyEntity] elements into the external database
     *
     * @param externalPropertyEntities the entities that are going to be added
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExternalProperties(externalPropertyEntities: List<ExternalPropertyEntity>)

    /**
     * Select an entity from the external property database
     *
     * @param property the name of the property
     *
     * @return the entity that has that property name
     */
    @Query("SELECT * FROM external_property WHERE external_property.property =:property")
    suspend fun getExternalProperty(property: String): ExternalPropertyEntity

    /**
     * Select a list of entities from the external property database
     *
     * @param properties the list of properties names
     *
     * @return a list of the entities that has that property names
     */
    @Query("SELECT * FROM external_property WHERE external_property.property IN (:properties)")
    suspend fun getExternalProperties(properties: List<ExternalProperty>): List<ExternalPropertyEntity>

    /**
     * Remove all external property items from the database
     */
    @Query("DELETE FROM external_property")
    suspend fun cleanExternalProperties()
}
