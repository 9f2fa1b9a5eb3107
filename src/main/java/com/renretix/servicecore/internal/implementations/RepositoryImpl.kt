package com.renretix.servicecore.internal.implementations

import com.renretix.servicecore.internal.core.Repository
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Base constructor for any BackEnd service
 *
 * @param scheduler ThreadPool based on RxSchedulers
 * @param errorHandler Centralized error handler for the repository
 * @param ioScheduler Thread to use for nonblocking IO requests (defaults to Schedulers.io())
 * @param threadScheduler Thread to execute computed response (defaults to the Android main thread)
 */
@SuppressWarnings("UnusedPrivateMember")
@Deprecated(message = "migrate to BaseApiClient", replaceWith = ReplaceWith("BaseApiClient"))
abstract class RepositoryImpl(
    protected val scheduler: TaskScheduler,
    protected val errorHandler: ErrorHandler,
    protected val ioScheduler: Scheduler = Schedulers.io(),
    protected val threadScheduler: Scheduler = AndroidSchedulers.mainThread()
) : Repository {
    /**
     * Clears the tasks held by the task scheduler
     */
    override fun clear() {
        // Only the scheduler's own tasks are cleared here; the io and thread schedulers are shared
        // instances and are left untouched, so subclasses holding other work must release it
        // themselves.
        scheduler.clear()
    }
}
