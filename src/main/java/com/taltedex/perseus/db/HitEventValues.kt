/*
 * Room entity holding one key/value pair, linked to its parent event by a shared timestamp.
 */
package com.taltedex.perseus.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class HitEventValues(
    val timestamp: Long,
    val key: String,
    val value: String,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
)
