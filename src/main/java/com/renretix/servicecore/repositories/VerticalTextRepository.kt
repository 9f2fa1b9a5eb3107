/*
 * Keeps an in-memory list of verticals and mirrors it in a database table through VerticalDao.
 * updateVerticals is the only way the list changes. A non-empty list is written to the DAO and
 * adopted at once. An empty list starts a database load whose result is adopted only if no newer
 * list has arrived first. The init block calls it with an empty list, so every instance begins
 * with a load from the cache, and verticalsVersion decides whether that load's result still
 * counts.
 */
package com.renretix.servicecore.repositories

import com.renretix.home.network.Vertical
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.dao.clients.VerticalDao
import com.renretix.servicecore.internal.extensions.asDatabaseModel
import com.renretix.servicecore.internal.extensions.asNetworkModel
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaCompletableDisposable
import com.renretix.servicecore.internal.rx.PeYaObservableDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

@Deprecated("You should move this class to your module.")
class VerticalTextRepository @Inject constructor(
    appDatabase: AppDatabase,
    scheduler: TaskScheduler,
    errorHandler: ErrorHandler,
    @Named("ioScheduler")
    ioScheduler: Scheduler,
    @Named("threadScheduler")
    threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * Publicly readable but set only inside updateVerticals. It is empty until a list is passed in
     * or a database load emits.
     */
    var verticals: List<Vertical> = listOf()
        private set

    private val verticalDao: VerticalDao = appDatabase.getVerticalDao()

    /**
     * Incremented by each non-empty update. For example, a load captures 0, then a non-empty
     * update raises this to 1, and when the load later emits, 0 != 1, so its rows are ignored.
     */
    private var verticalsVersion = 0

    init {
        // An empty list always takes the load branch, so construction reads the cached verticals
        // instead of writing anything.
        updateVerticals(listOf())
    }

    fun updateVerticals(verticals: List<Vertical>) {
        if (verticals.any()) {
            scheduler.add(
                PeYaCompletableDisposable(
                    verticalDao.insert(verticals.asDatabaseModel()),
                    errorHandler,
                    ioScheduler = ioScheduler,
                    threadScheduler = threadScheduler
                ).execute()
            )
            // Bumping the version makes any load still pending discard its result, so stale
            // database rows cannot overwrite this newer list.
            verticalsVersion++
            this.verticals = verticals
        } else {
            // Nothing new to store: load the cached verticals from the database instead, unless a
            // newer list is set before it emits
            val loadVersion = verticalsVersion
            // Every emission from getVerticals passes the version check, and asNetworkModel
            // converts the rows back to Vertical. No error callback is passed here.
            scheduler.add(
                PeYaObservableDisposable(verticalDao.getVerticals(),
                    errorHandler,
                    { if (loadVersion == verticalsVersion) this.verticals = it.asNetworkModel() },
                    ioScheduler = ioScheduler,
                    threadScheduler = threadScheduler
                ).execute()
            )
        }
    }
}
