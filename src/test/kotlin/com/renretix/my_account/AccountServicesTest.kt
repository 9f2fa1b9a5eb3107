@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.my_account

import com.google.gson.Gson
import com.renretix.my_account.changepassword.infrastructure.services.ApiChangePasswordService
import com.renretix.my_account.deleteaccount.domain.service.DeleteAccountService
import com.renretix.my_account.deleteaccount.infrastructure.client.DeleteAccountClient
import com.renretix.my_account.deleteaccount.infrastructure.service.RemoteDeleteAccountService
import com.renretix.my_account.di.ApiClientFactory
import com.renretix.my_account.repositories.ChangePasswordResult
import com.renretix.my_account.repositories.LogoutAllSessionsResult
import com.renretix.my_account.repositories.LogoutResult
import com.renretix.my_account.repositories.PasswordRepositoryImpl
import com.renretix.my_account.repositories.PasswordRulesResult
import com.renretix.my_account.repositories.UserRepositoryImpl
import com.renretix.my_account.services.apiclient.MyAccountApiClient
import com.renretix.my_account.services.datasources.MyAccountDataSourceImpl
import com.renretix.my_account.services.error.MyAccountErrorHandlerImpl
import com.renretix.my_account.ui.account.personaldata.util.PersonalDataParser
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.testing.apiClientOn
import com.renretix.testing.retrofitGeneratorOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account screens' server calls: password change and rules (PasswordRepositoryImpl), logout of
 * this device and of the others (UserRepositoryImpl), both over MyAccountDataSourceImpl and the
 * MyAccountApiClient servicecore's RetrofitGenerator builds, and account deletion
 * (RemoteDeleteAccountService), against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class AccountServicesTest {

    private val server = MockWebServer()

    private val generator = run {
        retrofitGeneratorOn(server, versioned = true)
    }

    private val dataSource = MyAccountDataSourceImpl(generator.createRetrofit(MyAccountApiClient::class))
    private val errorHandler = MyAccountErrorHandlerImpl(Gson())

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a password change sends both passwords, a refused one comes back with the server's code`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"USR_INCORRECT_PASSWORD","messages":["wrong"]}"""))
        val repository = PasswordRepositoryImpl(dataSource, errorHandler)

        assertSame(ChangePasswordResult.Success, repository.changePassword("old-1", "new-2"))
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertTrue(request.path!!, request.path!!.endsWith("users/updatePassword"))
        assertEquals("""{"oldPassword":"old-1","newPassword":"new-2"}""", request.body.readUtf8())

        val refused = repository.changePassword("bad", "new-2") as ChangePasswordResult.Failed
        assertEquals("USR_INCORRECT_PASSWORD", refused.error.code)
        assertEquals(400, refused.error.errorCode)
    }

    @Test
    fun `the account's own password change sends both passwords in the request body, not in its address`() = runBlocking {
        server.enqueue(MockResponse().setBody("{}"))

        ApiChangePasswordService(ApiClientFactory.createLoginMethodsClient(apiClientOn(server)))("old-1", "new-2")

        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertEquals("/v2/users/me/password", request.path)
        assertEquals("old_password=old-1&new_password=new-2", request.body.readUtf8())
    }

    @Test
    fun `the password rules come in the server's order with their patterns`() = runBlocking {
        server.enqueue(MockResponse().setBody("""[{"order":1,"message":"8 characters","rule":".{8,}"},{"order":2,"message":"a digit","rule":".*\\d.*"}]"""))

        val rules = (PasswordRepositoryImpl(dataSource, errorHandler).passwordRules() as PasswordRulesResult.Success).passwordRules

        assertEquals(listOf("8 characters", "a digit"), rules.map { it.description })
        assertTrue(Regex(rules[1].regex).matches("abc1"))
    }

    @Test
    fun `logout ends this device's session or the other devices' ones`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        val repository = UserRepositoryImpl(dataSource, PersonalDataParser(), errorHandler)

        assertTrue((repository.logout(7L, "h7") as LogoutResult.Success).success)
        val logout = server.takeRequest()
        assertEquals("DELETE", logout.method)
        assertTrue(logout.path!!, logout.path!!.endsWith("users/7/devices/h7"))

        val failed = repository.logoutAllSessions(7L, "h7") as LogoutAllSessionsResult.Failed
        assertEquals(500, failed.error.errorCode)
        assertTrue(server.takeRequest().path!!.endsWith("users/7/devices/except/h7"))
    }

    @Test
    fun `account deletion tells a refused credential and an invalid token from other failures`() = runBlocking {
        val service = RemoteDeleteAccountService(generator.createRetrofit(DeleteAccountClient::class))
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(403))
        server.enqueue(MockResponse().setResponseCode(500))

        assertSame(DeleteAccountService.Result.Success, service.deleteAccount("tok"))
        assertEquals("/v1/users/me?token=tok", server.takeRequest().path)
        assertSame(DeleteAccountService.Result.UserInvalidCredential, service.deleteAccount("tok"))
        assertSame(DeleteAccountService.Result.InvalidToken, service.deleteAccount("tok"))
        assertSame(DeleteAccountService.Result.InternalError, service.deleteAccount("tok"))
    }
}
