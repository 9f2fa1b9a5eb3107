package com.renretix.useraccount

import com.renretix.useraccount.v2.delivery.phoneValidation.HttpExceptionMapper
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/**
 * The link-account error code (HttpExceptionMapper, which LinkPasswordAccountViewModel tracks and shows): the service's
 * code from a refused request's body; nothing for a body without one or for a failure that is no HTTP answer.
 */
class LinkAccountErrorCodeTest {

    private val mapper = HttpExceptionMapper()

    private fun refused(body: String) =
        HttpException(Response.error<Any>(409, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun `a refused request gives the service's error code`() {
        assertEquals("INVALID_CREDENTIALS", mapper.getErrorCode(refused("""{"code":"INVALID_CREDENTIALS"}""")))
    }

    @Test
    fun `a body without a code or a failure without an answer gives no code`() {
        assertNull(mapper.getErrorCode(refused("{}")))
        assertNull(mapper.getErrorCode(refused("not json")))
        assertNull(mapper.getErrorCode(IOException()))
    }
}
