@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.chat

import com.renretix.chat.businesslogic.viewmodels.ridercard.RiderCardViewModel
import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.di.modules.appModule
import com.renretix.chat.di.modules.repositoryModule
import com.renretix.chat.di.modules.useCaseModule
import com.renretix.chat.di.modules.viewModelModule
import com.renretix.chat.services.apiclient.OrderApi
import com.renretix.chat.view.customview.CustomView
import com.renretix.commons.properties.AppProperties
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.session.interfaces.UserDataRepository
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
 * The rider card of an order in progress (RiderCardViewModel as ChatDI's view-model module builds
 * it): the order's actions set the QR action's visibility, an enabled chat connects the order's
 * chat customer and a click on the chat hands the chat to the screen; a chat the service disables
 * fails without connecting and a click shows the chat-disabled modal. The chat SDK's connection is
 * a recording ChatManager.
 */
class RiderCardTest : RiderChatOnMockServer() {

    override val unread = 2

    private val koinApp = koinApplication {
        modules(
            module {
                appObjects()
                single { fake<AppProperties> { null } }
                single { fake<LocationDataRepository> { null } }
                single { fake<UserDataRepository> { null } }
                // As chatModule binds it.
                factory<OrderApi> { get<RetrofitGenerator>().createRetrofit(OrderApi::class) }
            },
            appModule,
            repositoryModule,
            useCaseModule,
            viewModelModule,
        )
    }

    @After
    fun tearDown() {
        koinApp.close()
    }

    private fun openCard(): RiderCardViewModel {
        val viewModel = koinApp.koin.get<RiderCardViewModel>()
        viewModel.setEnabledChatIcon(true)
        viewModel.getOrderStatus(42L, true, 0)
        await { viewModel.shopId.value != null }
        viewModel.getChatInfo(42L)
        await { viewModel.state.value != null }
        return viewModel
    }

    @Test
    fun `an enabled chat connects the order's chat customer and a click hands it to the screen`() {
        serve("""[{"code":"QR_PAY","activated":true},{"code":"RIDER_CHAT","activated":true}]""")
        val viewModel = openCard()

        assertEquals(RiderCardViewModel.State.SUCCESSFUL_CONNECT, viewModel.state.value)
        assertEquals(listOf("cust-7 tok-1"), connects.toList())
        assertEquals(CustomView.Visibility.VISIBLE, viewModel.qrDisabled.value)
        assertEquals(CustomView.Visibility.VISIBLE, viewModel.chatDisabled.value)
        assertEquals(7L, viewModel.shopId.value)
        await { viewModel.unreadMessagesCountValue.value != null }
        assertEquals(2, viewModel.unreadMessagesCountValue.value)

        viewModel.startChatClick()
        await { viewModel.startChat.value != null }
        val chat = viewModel.startChat.value!!
        assertEquals(42L, chat.orderId)
        assertEquals("order_42", chat.channelInfo.channelId)
        assertEquals("Luis", chat.riderName)
        assertEquals(listOf("On my way"), chat.quickMessagesList)
    }

    @Test
    fun `a chat the service disables fails without connecting and a click shows the disabled modal`() {
        chatEnabled = false
        serve("""[{"code":"QR_PAY","activated":true},{"code":"RIDER_CHAT","activated":true}]""")
        val viewModel = openCard()

        assertEquals(RiderCardViewModel.State.CONNECTION_FAIL, viewModel.state.value)
        assertEquals(false, viewModel.startChatInit.value)
        assertEquals(CustomView.Visibility.GONE, viewModel.chatDisabled.value)
        assertTrue(connects.isEmpty())

        viewModel.startChatClick()
        await { viewModel.showChatModal.value != null }
        assertEquals(true, viewModel.showChatModal.value)
        assertNull(viewModel.startChat.value)
    }
}
