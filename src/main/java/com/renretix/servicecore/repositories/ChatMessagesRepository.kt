/*
 * Reads and writes chat messages for an order through the chatMessagesDao taken from AppDatabase.
 * Each operation is wrapped in a PeYaCompletableDisposable or PeYaSingleDisposable with the
 * inherited errorHandler and schedulers. The wrapper is started with execute(), and the returned
 * value is registered through scheduler.add. Only getMessages reports back to its caller, while
 * clearData and insertData pass an empty success lambda.
 */
package com.renretix.servicecore.repositories

import com.renretix.models.models.db.ChatMessages
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.dao.clients.ChatMessagesDao
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaCompletableDisposable
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

@Deprecated(message = "You should move this class to your module.")
class ChatMessagesRepository @Inject constructor(
    appDatabase: AppDatabase,
    scheduler: TaskScheduler,
    errorHandler: ErrorHandler,
    @param:Named("ioScheduler") ioScheduler: Scheduler,
    @param:Named("threadScheduler") threadScheduler: Scheduler
) : RepositoryImpl(
    scheduler,
    errorHandler,
    ioScheduler,
    threadScheduler,
) {
    /**
     * Fetched once at construction, so every method uses the same DAO instance.
     */
    private val chatMessagesDao: ChatMessagesDao = appDatabase.chatMessagesDao

    fun clearData(orderId: Long) {
        scheduler.add(
            PeYaCompletableDisposable(
                Completable.fromAction {
                    // Completable.fromAction defers this synchronous DAO call until the
                    // Completable is subscribed, instead of running it when clearData is called.
                    chatMessagesDao.clearData(orderId)
                },
                errorHandler = errorHandler,
                success = {},
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            ).execute()
        )
    }

    /**
     * Failures are printed and turned into success(listOf()), so callers cannot tell a failed read
     * from an order with no messages.
     */
    fun getMessages(
        orderId: Long,
        success: (List<ChatMessages>) -> Unit
    ) {
        scheduler.add(
            PeYaSingleDisposable(
                chatMessagesDao.get(orderId),
                errorHandler,
                success = { chatMessages ->
                    success(chatMessages)
                },
                error = { error, _, _ ->
                    error.printStackTrace()
                    success(listOf())
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            ).execute()
        )
    }

    /**
     * Passes the DAO's insert result directly as the source, unlike clearData, which wraps its DAO
     * call in Completable.fromAction.
     */
    fun insertData(chatMessages: ChatMessages) {
        scheduler.add(
            PeYaCompletableDisposable(
                chatMessagesDao.insert(chatMessages),
                errorHandler = errorHandler,
                success = {},
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            ).execute()
        )
    }
}
