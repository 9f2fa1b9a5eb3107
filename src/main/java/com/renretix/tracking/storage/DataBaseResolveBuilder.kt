/*
 * Builds the module's Room database, using the tracking properties to choose between an in-memory
 * instance and an on-disk one stored under the configured database name.
 */
package com.renretix.tracking.storage

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.room.Room
import com.renretix.tracking.internal.TrackingProperties
import com.renretix.tracking.storage.config.DataBaseMigrations
import javax.inject.Inject

/**
 * Provides an instance of the module database, in memory or on disk.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class DataBaseResolveBuilder @Inject constructor(
    private val trackingProperties: TrackingProperties,
    private val context: Context,
) {
    /**
     * Each call builds a new database instance, and data in the in-memory variant lasts only as
     * long as that instance.
     */
    fun getDataBaseBuild(): ModuleDatabase =
        if (trackingProperties.inMemoryDatabase()) {
            Room.inMemoryDatabaseBuilder(context, ModuleDatabase::class.java).build()
        } else {
            Room.databaseBuilder(
                context,
                ModuleDatabase::class.java,
                DataBaseMigrations.DATABASE_NAME,
            ).build()
        }
}
