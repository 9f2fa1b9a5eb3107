/*
 * Contract for reading and editing the user's profile data and photo and for ending one or all
 * sessions, where each suspend call returns a sealed result.
 */
package com.renretix.my_account.repositories

import com.renretix.my_account.services.model.GenderRequest

interface UserRepository {
    suspend fun personalData(): PersonalDataResult

    /**
     * Both arguments are nullable, so a caller may pass either one as null.
     */
    suspend fun editPersonalData(
        birthdayValue: String?,
        genderRequest: GenderRequest?
    ): EditPersonalDataResult

    suspend fun editName(firstName: String, lastName: String, nickName: String): EditNameResult

    suspend fun editPhoto(photoBase64: String, extension: String): EditPhotoResult

    suspend fun logout(userId: Long, hash: String): LogoutResult

    suspend fun logoutAllSessions(userId: Long, hash: String): LogoutAllSessionsResult
}
