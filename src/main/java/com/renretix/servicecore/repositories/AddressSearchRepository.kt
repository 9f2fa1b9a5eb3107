/*
 * Reads and saves address-search records through the database's address-search DAO. Each DAO call
 * is wrapped in a disposable built with the injected error handler and the io and thread
 * schedulers. That disposable is executed at once, and its result is registered with the task
 * scheduler. Reads answer through a callback, while saves report nothing back to the caller.
 */
package com.renretix.servicecore.repositories

import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.location.AddressSearch
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.dao.clients.AddressSearchDao
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaCompletableDisposable
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

@Deprecated("You should move this class to your module.")
class AddressSearchRepository @Inject constructor(
    appDatabase: AppDatabase,
    scheduler: TaskScheduler,
    errorHandler: ErrorHandler,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler") threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {
    /**
     * Taken from the database once at construction, so every call on this repository shares this
     * one DAO instance.
     */
    private val addressSearchDao: AddressSearchDao = appDatabase.getAddressSearchDao()

    /**
     * The lookup is keyed by both the country id and the split-address flag. On error the stack
     * trace is printed and the callback still runs with null, so a failed lookup still reaches the
     * caller.
     */
    fun getAddress(countryId: Long, isSplitAddress: Boolean, success: (addressSearch: AddressSearch?) -> Unit) {
        scheduler.add(
            PeYaSingleDisposable(
                addressSearchDao.find(countryId, isSplitAddress),
                success = { success(it) },
                errorHandler = errorHandler,
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler,
                error = { t: Throwable, _: ConnectionError, _: Boolean ->
                    t.printStackTrace()
                    success(null)
                }
            ).execute())
    }

    /**
     * The success block is empty and no error callback is passed, so the caller gets no signal;
     * failure handling is left to the shared error handler.
     */
    fun saveAddress(address: AddressSearch) {
        scheduler.add(PeYaCompletableDisposable(
            addressSearchDao.insert(address),
            errorHandler = errorHandler,
            success = { },
            ioScheduler = ioScheduler,
            threadScheduler = threadScheduler
        ).execute())
    }
}
