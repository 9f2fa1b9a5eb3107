/*
 * Forwards a favorite-shop toggle to the profile repository: add true adds, false deletes, passing
 * shopId unchanged, even null.
 */
package com.renretix.customercomms.channels

import com.renretix.servicecore.repositories.ProfileRepository

class UserFavoriteManager(private val profileRepository: ProfileRepository) {

    fun updateUserFavorite(shopId: Long?, add: Boolean) {
        if (add) {
            profileRepository.addUserFavorite(shopId)
        } else {
            profileRepository.deleteUserFavorite(shopId)
        }
    }
}
