/*
 * Keeps an in-memory list of Vertical objects in step with a local database table. When
 * updateVerticals gets a non-empty list, it converts the list to VerticalEntity rows, queues their
 * insert as a completable task and publishes the list to verticals straight away. An empty list
 * instead queues a read of all stored rows, which are converted back to Vertical. A version
 * counter lets a later non-empty update win over a slower load. Each task is registered on the
 * queue from ExecutableTask, together with its error handler and schedulers.
 */
package com.renretix.main.servicecore.repositories

import com.renretix.models.models.db.vertical.VerticalEntity
import com.renretix.models.models.db.vertical.VerticalGender
import com.renretix.models.models.filter.shops.Vertical
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.rx.PeYaCompletableDisposable
import com.renretix.servicecore.internal.rx.PeYaObservableDisposable
import daos.VerticalDao
import tasks.ExecutableTask
import tasks.TaskBuilder
import io.reactivex.Scheduler
import taskqueue.TaskQueueRegistry

class VerticalTextRepository constructor(
    appDatabase: AppDatabase,
    taskQueueRegistry: TaskQueueRegistry,
    taskBuilder: TaskBuilder,
    subscribeOn: Scheduler,
    observeOn: Scheduler
    ) : ExecutableTask(
    taskQueueRegistry,
    taskBuilder,
    subscribeOn,
    observeOn) {

    private val verticalDao: VerticalDao = appDatabase.verticalDao()

    var verticals = listOf<Vertical>()
        private set

    /**
     * Counts non-empty updates, so a running database load can tell whether newer data arrived
     * after it started.
     */
    private var verticalsVersion = 0

    init {
        // The empty list starts the initial load from the database, so verticals stays empty until
        // that read emits.
        updateVerticals(listOf())
    }

    fun updateVerticals(verticals: List<Vertical>) {
        if (verticals.isNotEmpty()) {
            (getTaskQueue() as TaskQueueRegistry).register(
                PeYaCompletableDisposable(
                    verticalDao.insertAll(verticals.map { vertical ->
                        VerticalEntity(
                            vertical.id,
                            vertical.position,
                            vertical.icon,
                            vertical.name,
                            when (vertical.gender) {
                                // This when has no else branch, so every gender value needs a case
                                // here; a new enum constant needs a branch in both conversions.
                                Vertical.VerticalGender.FEMALE -> VerticalGender.FEMALE
                                Vertical.VerticalGender.MALE -> VerticalGender.MALE
                            },
                            vertical.image,
                            vertical.businessType,
                            vertical.plural,
                            vertical.singular
                        )
                    }),
                    getErrorHandler(),
                    getSubscribeScheduler(),
                    getObserveScheduler()
                ).execute()
            )
            // The in-memory list is replaced without waiting for the insert to finish, and the
            // version is raised so that a pending load drops its result.
            verticalsVersion++
            this.verticals = verticals
        } else {
            // Captured before the read starts. For example, it is captured as 0, then an update
            // raises the counter to 1, so rows emitted afterwards no longer match and are ignored.
            val loadVersion = verticalsVersion
            (getTaskQueue() as TaskQueueRegistry).register(
                PeYaObservableDisposable(
                    verticalDao.getAll(),
                    getErrorHandler(),
                    { verticalEntityList: List<VerticalEntity> ->
                        // A list set after this load began is newer and stays.
                        if (loadVersion == verticalsVersion) this.verticals = verticalEntityList.map {
                            // Each stored entity is turned back into a Vertical field by field, in
                            // the same order used for the insert.
                            Vertical(
                                it.id,
                                it.position,
                                it.icon,
                                it.name,
                                when (it.gender) {
                                    VerticalGender.FEMALE -> Vertical.VerticalGender.FEMALE
                                    VerticalGender.MALE -> Vertical.VerticalGender.MALE
                                },
                                it.image,
                                it.businessType,
                                it.plural,
                                it.singular
                            )
                        }
                    },
                    subscribeOn = getSubscribeScheduler(),
                    observeOn = getObserveScheduler()
                ).execute()
            )
        }
    }
}
