package com.renretix.logger.businesslogic.repositories

import android.os.Build
import android.os.strictmode.Violation
import androidx.annotation.RequiresApi
import com.renretix.logger.businesslogic.entities.EventException
import com.renretix.logger.businesslogic.storage.converter.StaticGson
import com.renretix.logger.businesslogic.storage.dao.EventDataExceptionStorage
import com.renretix.logger.businesslogic.storage.entity.ExceptionType
import com.renretix.logger.businesslogic.util.SessionGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Stores exceptions for the debug logger, each tagged with this run's session: the exception's
 * class is the event's name and its details (thread, message, stack, cause) are kept as JSON. The
 * write runs in the background.
 */
class EventExceptionRepositoryImpl(
    private val eventDataExceptionStorage: EventDataExceptionStorage,
    private val sessionGenerator: SessionGenerator,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) : EventExceptionRepository {

    override fun saveException(moduleName: String?, thread: Thread?, throwable: Throwable?, handled: Boolean) {
        val log = LogReportException().apply { setLog(thread, throwable, moduleName, handled) }
        val event = EventException().apply {
            name = throwable?.javaClass?.name
            date = Date()
            module = log.module
            session = sessionGenerator.session
            type = if (handled) ExceptionType.HANDLED else ExceptionType.UNHANDLED
            exception = StaticGson.gson.toJson(log)
        }
        scope.launch { eventDataExceptionStorage.insertException(event) }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun saveStrictModeViolation(throwable: Violation) {
        saveException(STRICT_MODE, Thread.currentThread(), throwable, true)
    }

    private companion object {
        const val STRICT_MODE = "StrictMode"
    }
}
