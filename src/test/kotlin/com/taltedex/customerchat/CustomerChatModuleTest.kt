package com.taltedex.customerchat

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import chat.ChatServer
import com.renretix.testing.tap
import com.taltedex.chatui.R
import com.taltedex.chatui.events.EventDispatcher
import com.taltedex.customerchat.data.event.Event
import com.taltedex.customerchat.data.event.EventHandler
import com.taltedex.customerchat.di.MyKoinContext
import com.taltedex.chatsdk.domain.ChatRepository
import com.taltedex.chatsdk.domain.model.ConnectionState
import com.taltedex.contract.model.ChatChannel
import com.taltedex.contract.model.DeliveryInfo
import com.taltedex.contract.model.DhEnvironment
import com.taltedex.contract.model.InitData
import com.taltedex.contract.model.UserInfo
import com.taltedex.customerchat.data.chat.common.model.TokenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CustomerChatModuleTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val user = UserInfo("customer-7", "token-7")

    private fun shown(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map { position ->
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.findViewById<TextView>(R.id.message_text).text.toString()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Before
    fun freshModule() {
        // The module is one per process and other tests in this JVM may have configured it already;
        // its chat Koin closes so that the new one loads the chat's modules again
        MyKoinContext.koinApplication?.close()
        CustomerChatModule::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun connectReachesChatServerAndStartChatOpensChatScreenWhereMessagesAreSentAndKept() {
        val chat = ChatServer().start()
        System.setProperty("chat.url", chat.url)
        // The socket is kept open only while the app is in the foreground.
        Robolectric.buildActivity(Activity::class.java).setup()
        val module = CustomerChatModule.getInstance(app)
        val errors = mutableListOf<Throwable>()
        module.connect(user, {}, { errors.add(it) })
        module.registerPushTokenForCurrentUser("push-1", {}, { errors.add(it) })
        assertEquals(2, errors.filterIsInstance<IllegalStateException>().size)
        module.configure("ar", TokenType.GOOGLE, DhEnvironment.STAGING)

        val connected = CompletableFuture<Unit>()
        module.connect(user, onSuccess = { connected.complete(Unit) }, onError = { connected.completeExceptionally(it) })
        connected.get(10, TimeUnit.SECONDS)
        val registered = CompletableFuture<Unit>()
        module.registerPushTokenForCurrentUser("push-1", { registered.complete(Unit) }, { registered.completeExceptionally(it) })
        registered.get(10, TimeUnit.SECONDS)
        assertEquals("customer-7", chat.devices.getValue("push-1").get("user_id").asString)

        val delivery = DeliveryInfo(42, null, null, null, null, "Rider", "+5491155550000")
        module.startChat(app, user, delivery, "c1", null)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.taltedex.chatui.view.root.CustomerChatActivity", intent.component!!.className)
        assertEquals(ChatChannel("c1"), intent.getParcelableExtra<ChatChannel>("chat_channel"))
        assertEquals(InitData("ar", TokenType.GOOGLE, DhEnvironment.STAGING), intent.getParcelableExtra<InitData>("INIT_DATA"))
        assertEquals(delivery, intent.getParcelableExtra<DeliveryInfo>("delivery_info"))

        // The chat screen: a sent message, shown once (the chat server hands it back as the user's own), the call action;
        // opened again, the channel's history shows the message.
        val events = mutableListOf<Event>()
        MyKoinContext.koinApplication!!.koin.get<EventHandler>().register { events.add(it) }
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        val opened = Robolectric.buildActivity(screen, intent.putExtra("is_phone_calling_available", true)).setup()
        val activity = opened.get()
        val list = activity.findViewById<RecyclerView>(R.id.messages)
        activity.findViewById<EditText>(R.id.message_input).setText("hola")
        tap(activity.window.decorView, "Send")
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("hola"), shown(list))
        assertTrue(shadowOf(activity).optionsMenu.findItem(R.id.action_call).isVisible)
        shadowOf(activity).clickMenuItem(R.id.action_call)
        assertEquals(mapOf(EventDispatcher.PARAM_PHONE_NUMBER to "+5491155550000"), events.single { it.name == "CHAT_CALL" }.params)
        // The chat repository is one per process: it is left disconnected for the other tests, once the socket that the
        // screen opened again has connected (a disconnect while it still connects would leave it open).
        val repository = ChatRepository.from(
            com.taltedex.chatsdk.domain.model.UserInfo(user.uuid, user.token), "ar",
            com.taltedex.chatsdk.domain.model.Environment.STAGING,
            com.taltedex.chatsdk.domain.model.TokenType.GOOGLE, app
        )
        val reconnected = repository.observeConnectionState().filter { it == ConnectionState.CONNECTED }
            .firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        opened.pause().stop().destroy()
        val again = Robolectric.buildActivity(screen, intent).setup().get().findViewById<RecyclerView>(R.id.messages)
        waitFor { again.adapter!!.itemCount == 1 }
        assertEquals(listOf("hola"), shown(again))

        reconnected.get()
        val closed = repository.observeConnectionState().filter { it == ConnectionState.DISCONNECTED }
            .firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        repository.disconnect().blockingAwait()
        closed.get()
        chat.stop()
        System.clearProperty("chat.url")
    }
}
