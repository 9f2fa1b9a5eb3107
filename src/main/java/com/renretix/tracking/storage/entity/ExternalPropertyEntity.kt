package com.renretix.tracking.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renretix.tracking.core.ExternalProperty

/**
 * Entity to persist the external properties data
 *
 * @property property the name of the property
 * @property value the value of the property
 * @property owner the owner module
 */
@Entity(tableName = "external_property")
data class ExternalPropertyEntity(
    @PrimaryKey
    @ColumnInfo(name = "property")
    val property: ExternalProperty,
    @ColumnInfo(name = "value") val value: String?,
    @ColumnInfo(name = "owner") val owner: String,
)
