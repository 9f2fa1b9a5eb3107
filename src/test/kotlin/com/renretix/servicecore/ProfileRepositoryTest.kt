package com.renretix.servicecore

import com.renretix.models.apidata.AddressDT
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.servicecore.repositories.ProfileRepository_Factory
import com.renretix.testing.apiClientOn
import com.renretix.testing.silentErrors
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {

    private val server = MockWebServer()

    private fun profileRepository() = run {
        ProfileRepository_Factory.newInstance(
            TaskSchedulerImpl(), apiClientOn(server, versioned = true), silentErrors(),
            Schedulers.trampoline(), Schedulers.trampoline()
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun updatingAnAddressShowsTheLoaderWhileTheCallRunsAndHandsOnTheSavedId() {
        server.enqueue(MockResponse().setBody("""{"id":7}"""))
        val loader = mutableListOf<Boolean>()
        var savedId: Long? = null

        profileRepository().updateAddress(7L, AddressDT(), { loader += it }, { savedId = it.id })

        assertEquals("PUT /v2/users/myAddresses/7", server.takeRequest().run { "$method $path" })
        assertEquals(7L, savedId)
        assertEquals(listOf(true, false), loader)
    }
}
