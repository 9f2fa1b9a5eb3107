/*
 * Builds the domain UserInformation for the signed-in user from data held by the session. The
 * session's user data is read once inside a suspending block, then required fields are checked one
 * by one and optional fields become nullable domain values.
 */
package com.renretix.my_account.data.datasource

import com.renretix.my_account.data.error.exceptions.UserDataNotFoundException
import com.renretix.my_account.domain.model.Identifier
import com.renretix.my_account.domain.model.Name
import com.renretix.my_account.domain.model.Phone
import com.renretix.my_account.domain.model.Photo
import com.renretix.my_account.domain.model.UserInformation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import userdata.UserData

class LocalUserInformationDataSource(
    session: SessionProviderImpl
) : UserInformationDataSource {

    private val session = session as SessionProvider

    @Throws(UserDataNotFoundException::class)
    override suspend fun getUserInformation(): UserInformation {
        // Failures while reading the session are passed on to the caller
        val userData = suspendCoroutine<UserData> { continuation ->
            try {
                // The session is read synchronously inside the block, so the continuation resumes
                // at once, and any exception from the read is rethrown to the caller.
                continuation.resume(session.userData)
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }

        val userId = userData.id
        // A null identifier, email, first name, last name or session phone-verification flag stops
        // the mapping with UserDataNotFoundException, even when there is no phone number.
        val identifier = userData.identifier ?: throw UserDataNotFoundException()
        val email = userData.email ?: throw UserDataNotFoundException()
        val firstName = userData.firstName ?: throw UserDataNotFoundException()
        val lastname = userData.lastName ?: throw UserDataNotFoundException()
        val phoneVerified = session.phoneVerified ?: throw UserDataNotFoundException()

        val secondName = userData.secondName
        val phone = userData.phoneNumber?.let {
            Phone(it, phoneVerified)
        }

        return UserInformation(
            identifier = Identifier(userId, identifier),
            name = Name(firstName, lastname, secondName),
            email = email,
            photo = userData.photoUrl?.let { Photo(it) },
            phone = phone
        )
    }
}
