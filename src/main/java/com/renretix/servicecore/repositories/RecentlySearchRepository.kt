/*
 * Stores, removes, edits and reads recent search texts through a DAO taken from the database once,
 * at construction. Each method wraps one DAO call in a completable or single wrapper, together
 * with the shared error handler and the io and thread schedulers from the base class. It then
 * calls execute on the wrapper and adds the result to the task scheduler. The two read methods
 * handle a failure by printing the stack trace and calling success with an empty list or null.
 * Callers therefore get a single callback whether the query worked or not.
 */
package com.renretix.servicecore.repositories

import com.renretix.models.models.db.RecentlySearchText
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.dao.clients.RecentlySearchDao
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaCompletableDisposable
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

@Deprecated("You should move this class to your module.")
class RecentlySearchRepository @Inject constructor(
    appDatabase: AppDatabase,
    scheduler: TaskScheduler,
    errorHandler: ErrorHandler,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler") threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * Fetched once, so every method works on the same DAO instance.
     */
    private val recentlySearchDao: RecentlySearchDao = appDatabase.getRecentlySearchDao()

    fun insertData(recentlySearchText: RecentlySearchText) {
        // The success lambda is empty, so the caller gets no signal when the write finishes; the
        // same holds for delete and update below.
        scheduler.add(PeYaCompletableDisposable(recentlySearchDao.insert(recentlySearchText), errorHandler,
                success = {}, ioScheduler = ioScheduler, threadScheduler = threadScheduler).execute())
    }

    fun deleteData(recentlySearchText: RecentlySearchText) {
        scheduler.add(PeYaCompletableDisposable(recentlySearchDao.delete(recentlySearchText), errorHandler,
                success = {}, ioScheduler = ioScheduler, threadScheduler = threadScheduler).execute())
    }

    fun updateData(recentlySearchText: RecentlySearchText) {
        scheduler.add(PeYaCompletableDisposable(recentlySearchDao.update(recentlySearchText), errorHandler,
                success = {}, ioScheduler = ioScheduler, threadScheduler = threadScheduler).execute())
    }

    /**
     * The query is narrowed by both userId and vertical, so the same user can have separate lists
     * per vertical.
     */
    fun getItems(userId: Long, vertical: String, success: (recentSearchList: List<RecentlySearchText>) -> Unit) {
        scheduler.add(PeYaSingleDisposable(
                recentlySearchDao.getRecentlySearchText(userId, vertical),
                errorHandler,
                success,
                { t, _, _ ->
                    t.printStackTrace()
                    // A failed query looks to the caller like having no saved searches; for
                    // example, a read error and a brand-new user both produce an empty list.
                    success(emptyList())
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
        ).execute())
    }

    /**
     * Exact-text lookup scoped to one user, with no vertical filter, unlike getItems.
     */
    fun getItemByText(text: String, userId: Long, success: ((perfectMatchItem: RecentlySearchText?) -> Unit)) {
        scheduler.add(PeYaSingleDisposable(
                recentlySearchDao.getSearchByText(text, userId),
                errorHandler,
                success,
                { t, _, _ ->
                    t.printStackTrace()
                    // Null means either no exact match or a failed query, and the caller cannot
                    // tell which.
                    success(null)
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
        ).execute())
    }

}
