package com.renretix.tracking.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renretix.tracking.storage.config.DataBaseMigrations
import com.renretix.tracking.storage.converter.ExternalPropertyConverter
import com.renretix.tracking.storage.dao.ExternalPropertyDao
import com.renretix.tracking.storage.entity.ExternalPropertyEntity

/**
 * The tracking module's database: the external properties that modules store for later events.
 */
@Database(
    entities = [ExternalPropertyEntity::class],
    version = DataBaseMigrations.DATABASE_VERSION,
    exportSchema = false
)
@TypeConverters(ExternalPropertyConverter::class)
abstract class ModuleDatabase : RoomDatabase() {
    abstract fun externalPropertyDao(): ExternalPropertyDao
}
