/*
 * Builds the account landing's user profile from the stored user data and the session's phone
 * verification flag, working on the injected dispatcher. Email, first name, last name and the flag
 * are all required, and if any of them is null the call throws UserDataNotFoundException.
 * Nickname, avatar and mobile stay optional.
 */
package com.renretix.my_account.landing.infrastructure.service

import com.renretix.models.models.Session
import com.renretix.models.session.data.UserData as RawUserData
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.my_account.landing.domain.model.Name
import com.renretix.my_account.landing.domain.model.Phone
import com.renretix.my_account.landing.domain.model.Photo
import com.renretix.my_account.landing.domain.model.UserData
import com.renretix.my_account.landing.domain.service.UserInfoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LocalUserDataService(
    private val userDataRepository: UserDataRepository,
    private val dispatcher: CoroutineDispatcher,
    private val session: Session,
) : UserInfoService {
    override suspend fun getInfo(): UserData {
        // The repository read and the session read both run on the given dispatcher, not on the
        // caller's context.
        return withContext(dispatcher) {
            val data = userDataRepository.getUserData()

            val userEmail = data.userEmail ?: throw UserDataNotFoundException()
            val userName = data.userName ?: throw UserDataNotFoundException()
            val userLastName = data.userLastName ?: throw UserDataNotFoundException()
            // The flag is required even when no mobile is stored, so a null flag fails the whole
            // call and not just the phone.
            session.isPhoneVerified()?.let {
                UserData(
                    name = Name(name = userName, lastName = userLastName),
                    email = userEmail,
                    nickName = data.userNickname,
                    photo = data.userAvatar?.let { Photo(url = it) },
                    phone = createPhone(data, it)
                )
            } ?: throw UserDataNotFoundException()
        }
    }

    /**
     * Returns null when no mobile is stored, so the profile has no phone, and the flag is attached
     * only to an existing number.
     */
    private fun createPhone(userData: RawUserData, phoneVerified: Boolean) =
        userData.userMobile?.let { Phone(number = it, phoneVerified = phoneVerified) }
}
