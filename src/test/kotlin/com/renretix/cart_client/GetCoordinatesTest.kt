@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.cart_client

import com.renretix.cart_client.businesslogic.usecases.GetCoordinatesImpl
import com.renretix.models.models.location.Coordinates
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cart calls' point: the location service's current_coordinates deeplink, zero meaning "none". */
@RunWith(RobolectricTestRunner::class)
class GetCoordinatesTest {

    private val asked = mutableListOf<String>()

    private fun router(answer: Coordinates?) = object : DeeplinkServiceRouter {
        @Suppress("UNCHECKED_CAST")
        override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? {
            asked += deeplink
            return answer?.let { responseType.cast(it) }
        }
    }

    @Test
    fun currentPointComesFromTheLocationDeeplink() = runBlocking {
        val point = GetCoordinatesImpl(router(Coordinates(-34.6, -58.4)))()

        assertEquals(Coordinates(-34.6, -58.4), point)
        assertEquals(listOf("renretix://location/current_coordinates"), asked)
    }

    @Test
    fun noAnswerOrAZeroAxisGivesNoPoint() = runBlocking {
        assertNull(GetCoordinatesImpl(router(null))())
        assertNull(GetCoordinatesImpl(router(Coordinates(0.0, -58.4)))())
        assertNull(GetCoordinatesImpl(router(Coordinates(-34.6, 0.0)))())
    }
}
