/*
 * Builds the Room database named logger_database; when a migration path is missing, Room drops and
 * recreates its tables, losing stored data.
 */
package com.renretix.logger.businesslogic.storage

import android.content.Context
import androidx.room.Room

internal class DataBaseBuilder(private val context: Context) {

    fun getDataBaseBuild(): ModuleDatabase = Room.databaseBuilder(
        context,
        ModuleDatabase::class.java,
        "logger_database"
    )
        .fallbackToDestructiveMigration()
        .build()
}
