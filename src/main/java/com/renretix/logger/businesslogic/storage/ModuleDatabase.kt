/*
 * Declares the Room database behind the logger's event storage: five entity tables, one DAO
 * accessor per entity, and the converters that turn fields Room cannot store directly into
 * storable columns. Room generates the concrete class at build time; the Koin module gets the
 * instance through DataBaseBuilder and pulls each DAO from it to build a storage wrapper.
 */
package com.renretix.logger.businesslogic.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renretix.logger.businesslogic.storage.converter.AnyTypeConverter
import com.renretix.logger.businesslogic.storage.converter.DateTypeConverter
import com.renretix.logger.businesslogic.storage.converter.ExceptionTypeConverter
import com.renretix.logger.businesslogic.storage.converter.ListStringTypeConverter
import com.renretix.logger.businesslogic.storage.converter.MapAnyTypeConverter
import com.renretix.logger.businesslogic.storage.converter.MapLongTypeConverter
import com.renretix.logger.businesslogic.storage.converter.MapStringTypeConverter
import com.renretix.logger.businesslogic.storage.converter.RequestTypeConverter
import com.renretix.logger.businesslogic.storage.converter.SessionTypeConverter
import com.renretix.logger.businesslogic.storage.dao.EventDataExceptionDao
import com.renretix.logger.businesslogic.storage.dao.EventDataFwfDao
import com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceDao
import com.renretix.logger.businesslogic.storage.dao.EventDataRequestDao
import com.renretix.logger.businesslogic.storage.dao.EventDataTrackingDao
import com.renretix.logger.businesslogic.storage.entity.EventDataException
import com.renretix.logger.businesslogic.storage.entity.EventDataFwf
import com.renretix.logger.businesslogic.storage.entity.EventDataPerformanceTrace
import com.renretix.logger.businesslogic.storage.entity.EventDataRequest
import com.renretix.logger.businesslogic.storage.entity.EventDataTracking

/**
 * Any change to these entities' columns needs version raised above 11, and the builder must then
 * supply a migration or allow destructive recreation; with exportSchema false Room writes no
 * schema file to check migrations against.
 */
@Database(
    entities = [
        EventDataRequest::class,
        EventDataException::class,
        EventDataFwf::class,
        EventDataTracking::class,
        EventDataPerformanceTrace::class
    ],
    version = 11,
    exportSchema = false
)
/**
 * Declared on the database, so each converter applies to every entity and DAO query here, not just
 * to one field.
 */
@TypeConverters(
    RequestTypeConverter::class,
    ExceptionTypeConverter::class,
    DateTypeConverter::class,
    MapStringTypeConverter::class,
    MapAnyTypeConverter::class,
    AnyTypeConverter::class,
    ListStringTypeConverter::class,
    MapLongTypeConverter::class,
    SessionTypeConverter::class
)
abstract class ModuleDatabase : RoomDatabase() {
    abstract fun eventDataExceptionDao(): EventDataExceptionDao

    abstract fun eventDataFwfDao(): EventDataFwfDao

    abstract fun eventDataPerformanceTraceDao(): EventDataPerformanceTraceDao

    abstract fun eventDataRequestDao(): EventDataRequestDao

    abstract fun eventDataTrackingDao(): EventDataTrackingDao
}
