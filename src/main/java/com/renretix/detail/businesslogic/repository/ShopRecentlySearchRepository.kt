/*
 * Keeps a per-user, per-shop list of recent search texts in the local database, running every DAO
 * call as an Rx disposable that is started and then handed to the task scheduler. insertItem reads
 * the current list, may drop its last entry when the list is full, then either refreshes the date
 * of a matching entry or inserts a new one. Writes report their outcome through a Boolean
 * callback, while reads fall back to an empty list on error. The delete and the follow-up insert
 * or update are started one after the other without waiting for each other's completion.
 */
package com.renretix.detail.businesslogic.repository

import com.renretix.models.models.db.ShopRecentlySearch
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.dao.clients.ShopRecentlySearchDao
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaCompletableDisposable
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.Calendar

class ShopRecentlySearchRepository(
    appDatabase: AppDatabase,
    scheduler: TaskScheduler,
    errorHandler: ErrorHandler,
    ioScheduler: Scheduler,
    threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * Obtained once at construction and shared by every query and write below.
     */
    private val recentlySearchDao: ShopRecentlySearchDao = appDatabase.getShopRecentlySearchDao()

    /**
     * Runs the completable and maps its outcome to the callback: true on completion, and false
     * after printing the stack trace on error. It returns the already executing disposable so the
     * caller can register it with the scheduler.
     */
    private fun buildCompletableDisposable(
        completable: Completable,
        success: (Boolean) -> Unit = {},
    ) : Disposable {
        return PeYaCompletableDisposable(
            completable = completable,
            errorHandler = errorHandler,
            error = { throwable, _, _ ->
                throwable.printStackTrace()

                success(false)
            },
            success = {
                success(true)
            },
            ioScheduler = ioScheduler,
            threadScheduler = threadScheduler
        ).execute()
    }

    private fun createItemToAdd(
        text: String,
        userId: Long,
        shopId: Long,
    ): ShopRecentlySearch {
        // The current time becomes updatedDate, the same kind of value that
        // verifyExistentItemBeforeAdd refreshes on existing entries.
        val currentTime = Calendar.getInstance().time
        return ShopRecentlySearch(
            text = text,
            updatedDate = currentTime,
            userId = userId,
            shopId = shopId,
        )
    }

    /**
     * It inserts data in the database.
     *
     * @param recentlySearchText insert this object in the database
     * @param success performs operation after success/error writing the database
     */
    fun insertData(
        recentlySearchText: ShopRecentlySearch,
        success: (Boolean) -> Unit = {},
    ) {
        // The insert is already running when its disposable is added to the scheduler.
        scheduler.add(buildCompletableDisposable(
            completable = recentlySearchDao.insert(recentlySearchText),
            success = success
        ))
    }

    /**
     * With the default maxItems of -1 the list size can never equal it, so nothing is deleted.
     * onSuccess fires only once the final insert or update finishes.
     */
    fun insertItem(
        text: String,
        userId: Long,
        shopId: Long,
        maxItems: Int = -1,
        onSuccess: (Boolean) -> Unit = {},
    ) {
        getItems(
            userId = userId,
            shopId = shopId,
            success = { items: List<ShopRecentlySearch>? ->
                if (items != null) {
                    // Example: maxItems 5 with five stored items whose last text is "shoes".
                    // Adding "hat" deletes that last entry and then inserts "hat", which keeps the
                    // count at five. Adding "shoes" deletes nothing because that entry is updated
                    // instead.
                    if (items.size == maxItems && items.last().text != text) {
                        deleteData(items.last())
                    }
                    verifyExistentItemBeforeAdd(
                        text = text,
                        userId = userId,
                        shopId = shopId,
                        items = items,
                        onSuccess = onSuccess,
                    )
                }
            }
        )
    }

    private fun verifyExistentItemBeforeAdd(
        text: String,
        userId: Long,
        shopId: Long,
        items: List<ShopRecentlySearch>?,
        onSuccess: (Boolean) -> Unit = {},
    ) {
        // Matching is exact and case-sensitive on text, and only the first match is used.
        val existentItem = items?.firstOrNull {
            it.text == text
        }
        if (existentItem != null) {
            // The date is changed on the fetched object itself, so the update writes the new
            // timestamp.
            existentItem.updatedDate = Calendar.getInstance().time
            updateData(
                recentlySearchText = existentItem,
                success = onSuccess,
            )
        } else {
            insertData(
                recentlySearchText = createItemToAdd(
                    text = text,
                    userId = userId,
                    shopId = shopId,
                ),
                success = onSuccess,
            )
        }
    }

    /**
     * It deletes data in the database.
     *
     * @param recentlySearchText delete this object from the database
     */
    fun deleteData(recentlySearchText: ShopRecentlySearch) {
        // No error callback is passed here, and the outcome is not reported back to the caller.
        scheduler.add(PeYaCompletableDisposable(
            completable = recentlySearchDao.delete(recentlySearchText),
            errorHandler = errorHandler,
            success = {},
            ioScheduler = ioScheduler,
            threadScheduler = threadScheduler
        ).execute())
    }

    fun getItems(
        userId: Long,
        shopId: Long,
        success: (List<ShopRecentlySearch>) -> Unit
    ) {
        // On error the callback still receives a list, an empty one, so callers such as insertItem
        // go on to insert instead of stopping.
        scheduler.add(
            PeYaSingleDisposable(
                single = recentlySearchDao.getShopRecentlySearch(
                    userId = userId,
                    shopId = shopId,
                ),
                errorHandler = errorHandler,
                success = {
                    success(it)
                },
                error = { throwable, _, _ ->
                    throwable.printStackTrace()

                    success(emptyList())
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            ).execute()
        )
    }

    /**
     * It updates data in the database.
     *
     * @param recentlySearchText update this object in the database
     */
    fun updateData(
        recentlySearchText: ShopRecentlySearch,
        success: (Boolean) -> Unit = {},
    ) {
        scheduler.add(buildCompletableDisposable(
            completable = recentlySearchDao.update(recentlySearchText),
            success = success
        ))
    }

    /**
     * Delegates to the user and shop lookup above and passes its list to result unchanged.
     */
    fun getItems(
        text: String?,
        userId: Long,
        shopId: Long,
        result: (List<ShopRecentlySearch>?) -> Unit
    ) {
        getItems(
            userId = userId,
            shopId = shopId,
            success = { list: List<ShopRecentlySearch>? ->
                result(list)
            }
        )
    }
}
