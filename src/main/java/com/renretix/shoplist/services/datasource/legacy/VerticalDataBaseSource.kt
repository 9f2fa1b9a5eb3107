/*
 * Serves the suspending vertical lookup from an Rx DAO. It bridges one DAO emission into a
 * coroutine, picks the entity whose business type matches, and maps it to the domain Vertical. The
 * subscription is wrapped with the error handler and schedulers held by RepositoryImpl, and its
 * executed handle goes to RepositoryImpl's task scheduler.
 */
package com.renretix.shoplist.services.datasource.legacy

import com.renretix.models.models.db.vertical.VerticalEntity
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.dao.clients.VerticalDao
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaObservableDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.shoplist.businesslogic.entities.shoplist.Vertical
import com.renretix.shoplist.services.datasource.shoplist.VerticalsLocalDataSource
import io.reactivex.Scheduler
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@Deprecated("support legacy rx implementation")
internal class VerticalDataBaseSource(
    private val verticalDao: VerticalDao,
    scheduler: TaskScheduler,
    errorHandler: ErrorHandler,
    ioScheduler: Scheduler,
    threadScheduler: Scheduler
) : RepositoryImpl(
    scheduler,
    errorHandler,
    ioScheduler,
    threadScheduler
), VerticalsLocalDataSource {

    /**
     * Suspends until the first list of verticals arrives. For stored types "food" and "drinks",
     * asking "drinks" resumes with that vertical, while asking "pets" resumes with null.
     */
    override suspend fun findVerticalByBusinessType(businessType: String) =
        suspendCancellableCoroutine<Vertical?> { cont ->
            val disposable = PeYaObservableDisposable(
                verticalDao.getVerticals().take(1),
                errorHandler,
                { verticals ->
                    val verticalEntity = verticals.firstOrNull { it.businessType == businessType }
                    // take(1) gives at most one emission, and one arriving after cancellation does
                    // not resume.
                    if (cont.isActive) cont.resume(verticalEntity.asDomainModel())
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
            // The subscription starts only through execute(), and its result is handed to
            // scheduler.add.
            scheduler.add(disposable.execute())
        }

    /**
     * A null entity maps to null. Otherwise the fields are passed positionally, so their order
     * must match Vertical's constructor.
     */
    private fun VerticalEntity?.asDomainModel(): Vertical? {
        return this?.let {
            Vertical(
                id,
                position,
                icon,
                name,
                image,
                businessType,
                plural,
                singular
            )
        }
    }
}
