/*
 * Wraps ProfileData.addUserFavorite as a two-argument function, so the add-favorite request can be
 * passed around as a value and the service instance supplied later.
 */
package com.renretix.main.servicecore.repositories

import com.renretix.main.servicecore.services.ProfileData
import com.renretix.models.results.UpdateFavoriteResult
import io.reactivex.Single

internal object AddUserFavoriteCall : Function2<ProfileData, Long?, Single<UpdateFavoriteResult>> {

    override fun invoke(data: ProfileData, restaurantId: Long?): Single<UpdateFavoriteResult> =
        data.addUserFavorite(restaurantId = restaurantId)
}
