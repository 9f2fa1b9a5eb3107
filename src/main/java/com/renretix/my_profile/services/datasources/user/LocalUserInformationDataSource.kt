/*
 * Builds a UserInformation from the session's user data. It throws UserDataNotFoundException if
 * the username, email, first name, last name or email-verified flag is missing. The id, second
 * name, avatar and phone are optional, and missing optional values stay null in the result.
 */
package com.renretix.my_profile.services.datasources.user

import com.renretix.my_profile.domain.exceptions.user.UserDataNotFoundException
import usermodels.PhoneInfo
import usermodels.UserAvatar
import usermodels.UserDetails
import usermodels.UserIdentity
import usermodels.UserInformation
import usersession.UserSession
import usersource.UserInformationDataSource
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class LocalUserInformationDataSource(
    private val session: UserSession
) : UserInformationDataSource {

    override suspend fun getUserInformation(): UserInformation {
        // getUserData runs inside the block, so the continuation resumes at once. Any exception it
        // throws is rethrown from this call through resumeWithException.
        val reference = suspendCoroutine { action ->
            try {
                action.resume(session.getUserData())
            } catch (e: Exception) {
                action.resumeWithException(e)
            }
        }

        val username = reference.username ?: throw UserDataNotFoundException()
        val email = reference.email ?: throw UserDataNotFoundException()
        val firstName = reference.firstName ?: throw UserDataNotFoundException()
        val lastName = reference.lastName ?: throw UserDataNotFoundException()
        // This flag is checked before the phone, so a null flag fails the whole call even when the
        // user has no phone.
        val emailVerified = session.getEmailVerified() ?: throw UserDataNotFoundException()

        return UserInformation(
            userIdentity = UserIdentity(
                id = reference.id,
                username = username
            ),
            userDetails = UserDetails(
                firstName = firstName,
                lastName = lastName,
                secondName = reference.secondName
            ),
            email = email,
            userAvatar = reference.avatar?.let { UserAvatar(it) },
            phoneInfo = reference.phone?.let {
                // The session's email-verified flag is what gets stored in PhoneInfo.
                PhoneInfo(
                    value = it,
                    emailVerified = emailVerified
                )
            }
        )
    }
}
