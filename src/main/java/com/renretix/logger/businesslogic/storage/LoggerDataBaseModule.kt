/*
 * Registers the logger's Room storage with Koin: a shared builder produces one shared database,
 * and every request for a storage wrapper builds a fresh one around a DAO taken from that
 * database.
 */
package com.renretix.logger.businesslogic.storage

import com.renretix.logger.businesslogic.storage.dao.EventDataExceptionStorage
import com.renretix.logger.businesslogic.storage.dao.EventDataFwfStorage
import com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceStorage
import com.renretix.logger.businesslogic.storage.dao.EventDataRequestStorage
import com.renretix.logger.businesslogic.storage.dao.EventDataTrackingStorage
import org.koin.dsl.module

val loggerDataBaseModule = module {
    single { DataBaseBuilder(get()) }
    // Registered under whatever type getDataBaseBuild returns; the factories below look up
    // ModuleDatabase by type, so that return type must match or their resolution fails.
    single { get<DataBaseBuilder>().getDataBaseBuild() }
    factory { EventDataRequestStorage(get<ModuleDatabase>().eventDataRequestDao()) }
    factory { EventDataExceptionStorage(get<ModuleDatabase>().eventDataExceptionDao()) }
    factory { EventDataFwfStorage(get<ModuleDatabase>().eventDataFwfDao()) }
    factory { EventDataTrackingStorage(get<ModuleDatabase>().eventDataTrackingDao()) }
    factory { EventDataPerformanceTraceStorage(get<ModuleDatabase>().eventDataPerformanceTraceDao()) }
}
