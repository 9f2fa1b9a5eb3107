/*
 * Stores order reminders in a local database table through OrderReminderDao, running each
 * operation as an Rx job handed to the inherited TaskScheduler. Every public method wraps one DAO
 * call in a PeYa disposable together with the error handler and the io and thread schedulers,
 * calls execute(), and passes the result to scheduler.add. No method returns data directly: get
 * delivers its list through a callback, and clearData and insert give the caller no completion
 * signal.
 */
package com.renretix.servicecore.repositories

import com.renretix.models.models.db.OrderReminder
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.dao.clients.OrderReminderDao
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaCompletableDisposable
import com.renretix.servicecore.internal.rx.PeYaObservableDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

@Deprecated("You should move this class to your module.")
class ReminderRepository @Inject constructor(
    appDatabase: AppDatabase,
    scheduler: TaskScheduler,
    errorHandler: ErrorHandler,
    @Named("ioScheduler")
    ioScheduler: Scheduler,
    @Named("threadScheduler")
    threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {
    /**
     * Fetched once at construction and shared by all three methods.
     */
    private val reminderDao: OrderReminderDao = appDatabase.getOrderReminderDao()

    /**
     * Completable.fromAction defers the DAO deletion until the completable runs, rather than
     * performing it when clearData is called.
     */
    fun clearData() {
        scheduler.add(
            PeYaCompletableDisposable(
                Completable.fromAction { reminderDao.clearData() },
                errorHandler,
                success = {},
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            ).execute()
        )
    }

    /**
     * A caller cannot tell an empty table from a failed read, because both cases reach the
     * callback as an empty list.
     */
    fun get(success: (List<OrderReminder>) -> Unit) {
        scheduler.add(
            PeYaObservableDisposable(
                reminderDao.get(),
                errorHandler,
                { response -> success(response) },
                { error, _, _ ->
                    // On failure the caller still gets a result, just an empty one
                    error.printStackTrace()
                    success(emptyList())
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            ).execute()
        )
    }

    /**
     * Unlike clearData, reminderDao.insert(data) is called right away, and the Completable it
     * returns is what the wrapper runs.
     */
    fun insert(data: OrderReminder) {
        scheduler.add(
            PeYaCompletableDisposable(
                reminderDao.insert(data),
                errorHandler,
                success = {},
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
                .execute()
        )
    }
}
