/*
 * Handles favorite toggles from the list by sending an add or delete request for the shop, then
 * queueing the subscription on the view model's task scheduler.
 */
package com.renretix.main.favorites

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.main.services.usermanager.UpdateFavoriteInterface
import listeners.FavoriteUpdateListener
import tasks.ObservableTask

class AddFavoriteViewModel : BaseViewModel(), FavoriteUpdateListener {

    lateinit var apiClient: UpdateFavoriteInterface

    override fun setFavorite(shopId: Long, favorite: Boolean) {
        val observable = if (favorite) {
            apiClient.addUserFavorite(shopId)
        } else {
            apiClient.deleteUserFavorite(shopId)
        }
        val task = ObservableTask(observable)
        task.applySchedulers()
        // No success or error handling is supplied here.
        taskScheduler.addTask(task.subscribe(null, { }))
    }
}
