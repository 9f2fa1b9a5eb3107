/*
 * Stores and reads log events through the database's event DAO, running each call asynchronously.
 * Every method builds an RxJava stream from the DAO and wraps it with the shared error handler and
 * the io and thread schedulers inherited from RepositoryImpl. It then calls execute on the wrapper
 * and hands the result to the task scheduler. Read results reach callers only through the
 * callbacks they pass in, so no data is available when a method returns.
 */
package com.renretix.servicecore.repositories

import com.renretix.models.log.EventLogRepository
import com.renretix.models.models.db.EventData
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.dao.clients.LogEventDataDao
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaCompletableDisposable
import com.renretix.servicecore.internal.rx.PeYaObservableDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Completable
import io.reactivex.Scheduler

class EventLogRepositoryImpl(
    appDatabase: AppDatabase,
    scheduler: TaskScheduler,
    errorHandler: ErrorHandler,
    ioScheduler: Scheduler,
    threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler), EventLogRepository {

    /**
     * Fetched once at construction, so every method uses the same DAO from the given database.
     */
    private val eventDataDao: LogEventDataDao = appDatabase.logEventDataDao

    /**
     * The whole list goes to one insert call rather than being inserted item by item.
     */
    override fun saveListLog(eventDataList: MutableList<EventData>) {
        scheduler.add(
            PeYaCompletableDisposable(
                eventDataDao.insert(eventDataList),
                errorHandler,
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            ).execute()
        )
    }

    override fun saveLog(eventData: EventData) {
        scheduler.add(
            PeYaCompletableDisposable(
                eventDataDao.insert(eventData),
                errorHandler,
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            ).execute()
        )
    }

    /**
     * Each emitted list is copied into a new mutable list before reaching the callback. On a query
     * error the stack trace is printed and the callback still receives an empty list, so callers
     * cannot tell a failure from an empty log.
     */
    override fun getTrackingLog(success: (MutableList<EventData>) -> Unit) {
        scheduler.add(
            PeYaObservableDisposable(
                eventDataDao.getEventData(),
                errorHandler,
                { success(it.toMutableList()) },
                { t, _, _ ->
                    t.printStackTrace()
                    success(mutableListOf())
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            ).execute()
        )
    }

    /**
     * Same flow and empty-list fallback as getTrackingLog, using the DAO's fwf query.
     */
    override fun getFwfLog(success: (MutableList<EventData>) -> Unit) {
        scheduler.add(
            PeYaObservableDisposable(
                eventDataDao.getFwfData(),
                errorHandler,
                { success(it.toMutableList()) },
                { t, _, _ ->
                    t.printStackTrace()
                    success(mutableListOf())
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            ).execute()
        )
    }

    /**
     * Same flow and empty-list fallback as getTrackingLog, using the DAO's requests query.
     */
    override fun getServicesLog(success: (MutableList<EventData>) -> Unit) {
        scheduler.add(
            PeYaObservableDisposable(
                eventDataDao.getRequestsData(),
                errorHandler,
                { success(it.toMutableList()) },
                { t, _, _ ->
                    t.printStackTrace()
                    success(mutableListOf())
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            ).execute()
        )
    }

    /**
     * Same flow and empty-list fallback as getTrackingLog, using the DAO's exceptions query.
     */
    override fun getExceptionsLog(success: (MutableList<EventData>) -> Unit) {
        scheduler.add(
            PeYaObservableDisposable(
                eventDataDao.getExceptionsData(),
                errorHandler,
                { success(it.toMutableList()) },
                { t, _, _ ->
                    t.printStackTrace()
                    success(mutableListOf())
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            ).execute()
        )
    }

    override fun clearData() {
        scheduler.add(
            PeYaCompletableDisposable(
                Completable.fromAction {
                    eventDataDao.clearData()
                },
                errorHandler,
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            ).execute()
        )
    }

}
