/*
 * Adds or removes a restaurant from the user's favorites through the connection manager. It picks
 * the add or delete request by a flag, and reports the outcome on the given callback.
 */
package com.renretix.shopdetail.api

import com.renretix.models.results.UpdateFavoriteResult
import com.renretix.services.core.connection.ConnectionCallback
import com.renretix.services.core.connection.ConnectionManager
import com.renretix.services.usermanager.UpdateFavoriteInterface
import io.reactivex.disposables.Disposable

class UpdateFavoriteConnectionManager(private val connectionManager: ConnectionManager<UpdateFavoriteResult, UpdateFavoriteInterface>) {

    private fun addFavorite(restoId: Long?, callback: ConnectionCallback<UpdateFavoriteResult>): Disposable {
        val ufi = connectionManager.createRequest(UpdateFavoriteInterface::class.java)
        val addUserFavorite = ufi.addUserFavorite(restoId)
        return connectionManager.executeService(addUserFavorite, callback)
    }

    private fun deleteFavorite(restoId: Long?, callback: ConnectionCallback<UpdateFavoriteResult>): Disposable {
        val ufi = connectionManager.createRequest(UpdateFavoriteInterface::class.java)
        val deleteUserFavorite = ufi.deleteUserFavorite(restoId)
        return connectionManager.executeService(deleteUserFavorite, callback)
    }

    /**
     * The flag is the desired new state: true calls addUserFavorite(restaurantId), false calls
     * deleteUserFavorite(restaurantId). The returned Disposable comes from whichever request runs.
     */
    fun invokeUpdateFavorite(restaurantId: Long, isFavoriteByUser: Boolean, callback: ConnectionCallback<UpdateFavoriteResult>
    ): Disposable = if (isFavoriteByUser) addFavorite(restaurantId, callback) else deleteFavorite(restaurantId, callback)

}
