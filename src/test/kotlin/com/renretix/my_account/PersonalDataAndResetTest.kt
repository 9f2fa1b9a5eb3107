@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.my_account

import com.google.gson.Gson
import com.renretix.my_account.repositories.EditPersonalDataResult
import com.renretix.my_account.repositories.PasswordRepositoryImpl
import com.renretix.my_account.repositories.ResetPasswordResult
import com.renretix.my_account.repositories.UserRepositoryImpl
import com.renretix.my_account.services.apiclient.MyAccountApiClient
import com.renretix.my_account.services.datasources.MyAccountDataSourceImpl
import com.renretix.my_account.services.error.MyAccountErrorHandlerImpl
import com.renretix.my_account.services.model.Birthday
import com.renretix.my_account.ui.account.personaldata.model.AdditionalInformationUI
import com.renretix.my_account.ui.account.personaldata.model.GenderUI
import com.renretix.my_account.ui.account.personaldata.usecases.EditPersonalDataUseCase
import com.renretix.my_account.ui.account.personaldata.util.PersonalDataParser
import com.renretix.my_account.ui.password.usecases.ResetPasswordUseCase
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.testing.retrofitGeneratorOn
import java.util.Calendar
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
 * Saving the personal data screen's birthday and gender (EditPersonalDataUseCase as the account's Koin
 * module builds it, over UserRepositoryImpl, MyAccountDataSourceImpl and the MyAccountApiClient that
 * servicecore's RetrofitGenerator builds), and the mailed link's password reset (ResetPasswordUseCase
 * over PasswordRepositoryImpl), against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDataAndResetTest {

    private val server = MockWebServer()

    private lateinit var dataSource: MyAccountDataSourceImpl

    private val useCase = run {
        val generator = retrofitGeneratorOn(server, versioned = true)
        dataSource = MyAccountDataSourceImpl(generator.createRetrofit(MyAccountApiClient::class))
        EditPersonalDataUseCase(UserRepositoryImpl(dataSource, PersonalDataParser(), MyAccountErrorHandlerImpl(Gson())))
    }

    private fun date(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { clear(); set(year, month, day) }.time

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the birthday goes out as a plain date and the gender with its note`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(204))
        val birthday = Birthday(date(1990, Calendar.MAY, 17), date(1900, Calendar.JANUARY, 1), date(2010, Calendar.JANUARY, 1))
        val gender = GenderUI("OTHER", "Other", true, AdditionalInformationUI(true, 30, "my note", emptyList()))

        assertSame(EditPersonalDataResult.Success, useCase(birthday, gender))

        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertTrue(request.path!!, request.path!!.endsWith("users/me/personal_information"))
        assertEquals(
            """{"birthday":"1990-05-17","gender":{"id":"OTHER","description":"my note"}}""",
            request.body.readUtf8(),
        )
    }

    @Test
    fun `a missing birthday and gender are left out, and a refusal comes back with the server's code`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"USR_INVALID_BIRTHDAY","messages":["bad"]}"""))

        val refused = useCase(null, null) as EditPersonalDataResult.Failed

        assertEquals("{}", server.takeRequest().body.readUtf8())
        assertEquals("USR_INVALID_BIRTHDAY", refused.error.code)
        assertEquals(400, refused.error.errorCode)
    }

    @Test
    fun `a reset sends the new password with the link's hash, a used hash comes back with its code`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"USR_INVALID_HASH","messages":["used"]}"""))
        val reset = ResetPasswordUseCase(PasswordRepositoryImpl(dataSource, MyAccountErrorHandlerImpl(Gson())))

        assertSame(ResetPasswordResult.Success, reset(newPassword = "new-Pass1", userHash = "h42"))
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertTrue(request.path!!, request.path!!.endsWith("users/resetPassword"))
        assertEquals("""{"newPassword":"new-Pass1","hash":"h42"}""", request.body.readUtf8())

        val refused = reset(newPassword = "new-Pass1", userHash = "h42") as ResetPasswordResult.Failed
        assertEquals("USR_INVALID_HASH", refused.error.code)
    }
}
