package com.renretix.models.models.db.vertical

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Business type values that are used when none is chosen and for the launcher.
 */
const val DEFAULT_BUSINESS_TYPE = "RESTAURANT"
const val LAUNCHER_BUSINESS_TYPE = "LAUNCHER"

/**
 * One row of table_vertical: a vertical (business type) as saved from the server's list.
 */
@Entity(tableName = "table_vertical")
class VerticalEntity(
    @PrimaryKey val id: Int,
    val position: String,
    val icon: String,
    val name: String,
    val gender: VerticalGender,
    val image: String,
    val businessType: String,
    val plural: String,
    val singular: String
)
