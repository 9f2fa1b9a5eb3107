/*
 * Holds the in-memory vertical list that text lookups read and keeps it in step with the local
 * database. A non-empty list is written to the database and set at once. An empty list instead
 * starts a database read whose result replaces the list. A version counter makes a read that
 * finishes after a newer set drop its result. Work is registered with the inherited scheduler,
 * with the IO and thread schedulers passed through.
 */
package com.renretix.home.repository

import com.renretix.home.extension.asDatabaseModel
import com.renretix.home.extension.asNetworkModel
import com.renretix.home.network.Vertical
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaCompletableDisposable
import com.renretix.servicecore.internal.rx.PeYaObservableDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Scheduler

class VerticalTextRepository(
    appDatabase: AppDatabase,
    scheduler: TaskScheduler,
    errorHandler: ErrorHandler,
    ioScheduler: Scheduler,
    threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * Starts empty; only updateVerticals changes it.
     */
    var verticals: List<Vertical> = emptyList()
        private set

    private val verticalDao = appDatabase.getVerticalDao()

    /**
     * Raised on each non-empty set; a pending load compares its captured value against it.
     */
    private var verticalsVersion = 0

    /**
     * Runs after verticalDao and verticalsVersion are initialized because it is declared below
     * them. Passing the still-empty list means construction always starts a database load.
     */
    init {
        updateVerticals(verticals)
    }

    fun updateVerticals(verticals: List<Vertical>) {
        if (verticals.any()) {
            // The insert runs asynchronously, and the in-memory list is set right away without
            // waiting for it.
            scheduler.add(
                PeYaCompletableDisposable(
                    verticalDao.insert(verticals.asDatabaseModel()),
                    errorHandler,
                    ioScheduler = ioScheduler,
                    threadScheduler = threadScheduler
                ).execute()
            )
            verticalsVersion++
            this.verticals = verticals
        } else {
            // Captured at the start of the load so the callback can detect a newer set.
            val loadVersion = verticalsVersion
            scheduler.add(
                PeYaObservableDisposable(
                    verticalDao.getVerticals(),
                    errorHandler,
                    {
                        // Set on the main scheduler when the database emits, unless a newer list
                        // was set after this load began.
                        if (loadVersion == verticalsVersion) this.verticals = it.asNetworkModel()
                    },
                    ioScheduler = ioScheduler,
                    threadScheduler = threadScheduler
                ).execute()
            )
        }
    }
}
