@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.my_account

import com.renretix.models.models.Session
import com.renretix.models.session.data.UserData
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.my_account.common.interfaces.DispatcherProvider
import com.renretix.my_account.services.datasources.LocalUserInformationDataSource
import com.renretix.my_account.services.error.exceptions.UserDataNotFoundException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account screen's user (LocalUserInformationDataSource, as MyAccountDI's modules give it to the
 * account view model): read from the session's stored user data, and not found when that data lacks
 * what the screen needs.
 */
@RunWith(RobolectricTestRunner::class)
class AccountUserInformationTest {

    private fun dataSource(userData: UserData?, phoneVerified: Boolean? = null) =
        LocalUserInformationDataSource(
            object : UserDataRepository {
                override suspend fun getUserId(): Long? = userData?.userId
                override suspend fun getUserData(): UserData? = userData
            },
            Session().apply { this.phoneVerified = phoneVerified },
            object : DispatcherProvider {},
        )

    private fun signedIn() = UserData().apply {
        userId = 7L
        userHash = "h7"
        userEmail = "ana@example.com"
        userName = "Ana"
        userLastName = "Diaz"
        userAvatar = "https://img.example/ana.jpg"
        userMobile = "+59899111222"
    }

    private fun assertNotFound(userData: UserData?) = runBlocking {
        try {
            dataSource(userData).getUserInformation()
            fail("expected UserDataNotFoundException")
        } catch (expected: UserDataNotFoundException) {
        }
    }

    @Test
    fun `the signed-in user comes with its id, hash, names, photo and the session's phone state`() = runBlocking {
        val user = dataSource(signedIn(), phoneVerified = true).getUserInformation()

        assertEquals(7L, user.identifier.userId)
        assertEquals("h7", user.identifier.userHash)
        assertEquals("Ana Diaz", user.name.getUsername())
        assertEquals("ana@example.com", user.email)
        assertEquals("https://img.example/ana.jpg", user.photo?.url)
        assertEquals("+59899111222", user.phone?.number)
        assertTrue(user.phone!!.isPhoneVerified)
    }

    @Test
    fun `without a mobile number there is no phone, and a nickname is shown instead of the names`() = runBlocking {
        val user = dataSource(signedIn().apply { userMobile = null; userNickname = "Anita" }).getUserInformation()

        assertNull(user.phone)
        assertEquals("Anita", user.name.getUsername())
    }

    @Test
    fun `no stored user, or one without e-mail or hash, is not found`() {
        assertNotFound(null)
        assertNotFound(signedIn().apply { userEmail = null })
        assertNotFound(signedIn().apply { userHash = null })
    }
}
