@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.chat

import com.renretix.chat.businesslogic.viewmodels.chat.DHChatViewModel
import com.renretix.chat.businesslogic.viewmodels.chat.DHChatViewModelImpl
import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.di.modules.appModule
import com.renretix.chat.di.modules.repositoryModule
import com.renretix.chat.di.modules.useCaseModule
import com.renretix.chat.services.apiclient.OrderApi
import com.renretix.commons.properties.AppProperties
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.testing.fake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * Opening the rider chat of an order (DHChatViewModel as ChatDI's view-model module builds it): the
 * order's status and chat info are asked, the order's chat customer connected and the chat handed
 * to the screen; a chat the service disables fails without connecting. The chat SDK's connection is
 * a recording ChatManager.
 */
class RiderChatOpeningTest : RiderChatOnMockServer() {

    private val koinApp = koinApplication {
        modules(
            module {
                appObjects()
                single { fake<AppProperties> { null } }
                single { fake<LocationDataRepository> { null } }
                // As chatModule binds it.
                factory<OrderApi> { get<RetrofitGenerator>().createRetrofit(OrderApi::class) }
                // As ChatDI's viewModelModule builds it.
                factory<DHChatViewModel> { DHChatViewModelImpl(get(), get(), get(), get(), get(), get()) }
            },
            appModule,
            repositoryModule,
            useCaseModule,
        )
    }

    @After
    fun tearDown() {
        koinApp.close()
    }

    @Test
    fun `an order's chat is connected as its chat customer and handed to the screen`() {
        serve()
        val viewModel = koinApp.koin.get<DHChatViewModel>()

        viewModel.getOrderStatus(42L, null, 1)
        await { viewModel.shopId.value != null }
        viewModel.getChatInfo(42L)
        await { viewModel.startChat.value != null }

        assertEquals(listOf("cust-7 tok-1"), connects.toList())
        val chat = viewModel.startChat.value!!
        assertEquals(42L, chat.orderId)
        assertEquals("order_42", chat.channelInfo.channelId)
        assertEquals(listOf("On my way"), chat.quickMessagesList)
        assertEquals(7L, viewModel.shopId.value)
        assertEquals("restaurant", viewModel.businessType.value)
        assertEquals("tok-1", viewModel.channelToken.value)
    }

    @Test
    fun `a chat the service disables fails without connecting`() {
        chatEnabled = false
        serve()
        val viewModel = koinApp.koin.get<DHChatViewModel>()

        viewModel.getChatInfo(42L)
        await { viewModel.state.value != null }

        assertEquals(DHChatViewModel.State.CONNECTION_FAIL, viewModel.state.value)
        assertEquals(false, viewModel.startChatInit.value)
        assertTrue(connects.isEmpty())
        assertNull(viewModel.startChat.value)
    }

    @Test
    fun `a connection the chat refuses fails without handing the chat to the screen`() {
        connectError = "Chat connection failed"
        serve()
        val viewModel = koinApp.koin.get<DHChatViewModel>()

        viewModel.getOrderStatus(42L, null, 1)
        await { viewModel.shopId.value != null }
        viewModel.getChatInfo(42L)
        await { viewModel.state.value != null }

        assertEquals(listOf("cust-7 tok-1"), connects.toList())
        assertEquals(DHChatViewModel.State.CONNECTION_FAIL, viewModel.state.value)
        assertNull(viewModel.startChat.value)
    }
}
