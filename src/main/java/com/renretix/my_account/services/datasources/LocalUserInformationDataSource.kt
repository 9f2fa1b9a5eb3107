/*
 * Builds UserInformation from the UserData held by UserDataRepository, reading the phone's
 * verified flag from Session instead. The work runs on the IO dispatcher supplied by
 * DispatcherProvider. The method either returns a complete object or throws
 * UserDataNotFoundException.
 */
package com.renretix.my_account.services.datasources

import com.renretix.models.models.Session
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.models.session.data.UserData
import com.renretix.my_account.common.interfaces.DispatcherProvider
import com.renretix.my_account.services.error.exceptions.UserDataNotFoundException
import com.renretix.my_account.services.model.Identifier
import com.renretix.my_account.services.model.Name
import com.renretix.my_account.services.model.Phone
import com.renretix.my_account.services.model.Photo
import com.renretix.my_account.services.model.UserInformation
import kotlinx.coroutines.withContext

internal class LocalUserInformationDataSource(
    private val userDataRepository: UserDataRepository,
    private val session: Session,
    private val dispatcherProvider: DispatcherProvider
) : UserInformationDataSource {

    override suspend fun getUserInformation(): UserInformation =
        withContext(dispatcherProvider.io()) {
            val userData = userDataRepository.getUserData() ?: throw UserDataNotFoundException()
            val userId = userData.userId
            // The user data, hash, email, name and last name are mandatory; any null aborts
            // with UserDataNotFoundException, so no partial UserInformation is ever built.
            val userHash = userData.userHash ?: throw UserDataNotFoundException()
            val userEmail = userData.userEmail ?: throw UserDataNotFoundException()
            val userName = userData.userName ?: throw UserDataNotFoundException()
            val userLastName = userData.userLastName ?: throw UserDataNotFoundException()
            // Verification is read from Session rather than UserData and passed to createPhone,
            // which drops it when there is no mobile number.
            val isPhoneVerified = session.isPhoneVerified
            // Nickname and avatar are optional: a null nickname goes into Name unchanged and a
            // null avatar leaves photo null. Only the fields checked above can abort the build.
            UserInformation(
                identifier = Identifier(
                    userId = userId,
                    userHash = userHash
                ),
                name = Name(
                    firstname = userName,
                    lastname = userLastName,
                    nickname = userData.userNickname
                ),
                email = userEmail,
                photo = userData.userAvatar?.let { avatar -> Photo(avatar) },
                phone = createPhone(
                    userData = userData,
                    verified = isPhoneVerified
                )
            )
        }

    /**
     * Phone is null when there is no mobile number; its verified flag is the session's.
     */
    private fun createPhone(userData: UserData, verified: Boolean): Phone? {
        return userData.userMobile?.let { Phone(it, verified) }
    }
}
