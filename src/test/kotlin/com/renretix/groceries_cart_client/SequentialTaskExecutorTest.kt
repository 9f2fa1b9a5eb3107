package com.renretix.groceries_cart_client

import com.renretix.groceries_cart_client.services.repositories.CartResult
import com.renretix.groceries_cart_client.services.repositories.SequentialTaskExecutorImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class SequentialTaskExecutorTest {

    @Test
    fun aSecondCartTaskWaitsUntilTheFirstHasFinished() = runBlocking {
        val executor = SequentialTaskExecutorImpl()
        val steps = mutableListOf<String>()
        val releaseFirst = CompletableDeferred<Unit>()

        val first = async {
            executor.execute {
                steps += "first started"
                releaseFirst.await()
                steps += "first finished"
                CartResult.NoCart(1L)
            }
        }
        yield()
        val second = async {
            executor.execute {
                steps += "second started"
                CartResult.Empty
            }
        }
        yield()
        assertEquals(listOf("first started"), steps)

        releaseFirst.complete(Unit)
        assertEquals(CartResult.NoCart(1L), first.await())
        assertEquals(CartResult.Empty, second.await())
        assertEquals(listOf("first started", "first finished", "second started"), steps)
    }
}
