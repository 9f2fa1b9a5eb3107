@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.orderstatus

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The notes a user leaves to the rider of an order in progress: read and replaced through the
 * order status service by the repository the order status module binds (OrderRepositoryImpl on
 * the app's ApiClient and ApiManager).
 */
class DeliveryNotesTest : OrderRepositoryOnMockServer() {

    @Test
    fun theOrdersNotesAreReadAndReplacedThroughTheOrderStatusService() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"notes":"Ring twice","orderId":42}"""))
        server.enqueue(MockResponse().setBody("""{"notes":"Leave it at the door","orderId":42}"""))

        val read = CompletableFuture<String?>()
        repository.getCurrentOrderNotes(42L, onError = { read.completeExceptionally(Exception(it.message)) }) { read.complete(it) }
        assertEquals("Ring twice", read.await())
        val get = server.takeRequest()
        assertEquals("GET" to "/orders/42/deliveryNotes", get.method to get.path)

        val written = CompletableFuture<String?>()
        repository.setNotesToCurrentOrder(42L, "Leave it at the door", onError = { written.completeExceptionally(Exception(it.message)) }) {
            written.complete(it)
        }
        assertEquals("Leave it at the door", written.await())
        val put = server.takeRequest()
        assertEquals("PUT" to """{"notes":"Leave it at the door"}""", put.method to put.body.readUtf8())
    }

    @Test
    fun aRefusedNotesUpdateReachesTheErrorCallbackOnly() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"INTERNAL"}"""))

        val outcome = CompletableFuture<String>()
        repository.setNotesToCurrentOrder(42L, "x", onError = { outcome.complete("error") }) { outcome.complete("success") }

        assertEquals("error", outcome.await())
    }
}
