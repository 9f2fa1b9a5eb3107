/*
 * Wraps ProfileData.deleteUserFavorite as a two-argument function, so the remove-favorite request
 * can be passed around as a value and the service instance supplied later.
 */
package com.renretix.main.servicecore.repositories

import com.renretix.main.servicecore.services.ProfileData
import com.renretix.models.results.UpdateFavoriteResult
import io.reactivex.Single

internal object DeleteUserFavoriteCall : Function2<ProfileData, Long?, Single<UpdateFavoriteResult>> {

    override fun invoke(data: ProfileData, restaurantId: Long?): Single<UpdateFavoriteResult> =
        data.deleteUserFavorite(restaurantId = restaurantId)
}
