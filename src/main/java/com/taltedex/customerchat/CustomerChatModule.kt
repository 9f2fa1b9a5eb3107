package com.taltedex.customerchat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltedex.chatsdk.domain.ChatRepository
import com.taltedex.chatsdk.PushNotificationParser
import com.taltedex.customerchat.data.chat.common.model.ChatPushData
import com.taltedex.chatui.di.chatUiModule
import com.taltedex.chatui.theme.ThemeConfig
import com.taltedex.customerchat.di.MyKoinContext
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import com.taltedex.chatsdk.domain.model.ConnectionState
import com.taltedex.chatsdk.domain.model.Environment
import com.taltedex.contract.model.ChatChannel
import com.taltedex.contract.model.DeliveryInfo
import com.taltedex.contract.model.DhEnvironment
import com.taltedex.contract.model.InitData
import com.taltedex.contract.model.Translations
import com.taltedex.contract.model.UserInfo
import com.taltedex.customerchat.data.chat.common.model.TokenType
import io.reactivex.processors.BehaviorProcessor
import com.taltedex.chatsdk.domain.model.TokenType as SdkTokenType
import com.taltedex.chatsdk.domain.model.UserInfo as SdkUserInfo

/**
 * Entry point of the customer chat: holds the chat settings (country, push token type,
 * environment), connects the user to the chat backend through the chat SDK, registers push tokens
 * and opens the chat screen. One instance per process; creating it starts the chat's own Koin
 * application ([MyKoinContext]) for the chat screen.
 */
class CustomerChatModule private constructor(private val application: Application) {

    private var initData: InitData? = null
    private var repository: ChatRepository? = null
    private var pushToken: String? = null
    private val connectionStates = BehaviorProcessor.create<ConnectionState>()

    @Volatile
    private var openChatScreens = 0

    /** The chat screen's theme (the chat's own Koin holds it); the host app sets its style on it. */
    val themeConfig: Lazy<ThemeConfig> = lazy { checkNotNull(MyKoinContext.koinApplication).koin.get<ThemeConfig>() }

    init {
        MyKoinContext.koinApplication = koinApplication {
            androidContext(application)
            modules(chatUiModule)
        }
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (activity.javaClass.name == CHAT_ACTIVITY) openChatScreens++
            }

            override fun onActivityStopped(activity: Activity) {
                if (activity.javaClass.name == CHAT_ACTIVITY) openChatScreens = (openChatScreens - 1).coerceAtLeast(0)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /** Sets the chat settings; they apply to the next [connect]. */
    fun configure(country: String, tokenType: TokenType, environment: DhEnvironment) {
        initData = InitData(country, tokenType, environment)
    }

    fun init(context: Context?, countryCode: String, tokenType: TokenType, environment: DhEnvironment) =
        configure(countryCode, tokenType, environment)

    /**
     * Connects [userInfo] to the chat backend; [onSuccess] runs once the connection is open,
     * [onError] when it fails or when the module was not configured.
     */
    fun connect(userInfo: UserInfo, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val data = initData ?: return onError(IllegalStateException("Call configure before connect"))
        val chat = ChatRepository.from(
            SdkUserInfo(userInfo.uuid, userInfo.token),
            data.country,
            data.dhEnvironment.toSdk(),
            data.pushNotificationsTokenType.toSdk(),
            application
        )
        // The connection's states are followed once, the latest kept: a connect made while it is open (the chat opened
        // again) finds it open rather than waiting for it to open again; a kept failure is not taken, the connect below
        // tries again.
        if (repository !== chat) chat.observeConnectionState()
            .subscribe(connectionStates::onNext) { connectionStates.onNext(ConnectionState.FAILED) }
        repository = chat
        connectionStates
            .skip(if (connectionStates.value.let { it != null && it != ConnectionState.CONNECTED }) 1 else 0)
            .filter { it == ConnectionState.CONNECTED || it == ConnectionState.FAILED }
            .firstOrError()
            .subscribe({ state ->
                if (state == ConnectionState.CONNECTED) onSuccess()
                else onError(IllegalStateException("Chat connection failed"))
            }, onError)
        chat.connect().subscribe({}, onError)
    }

    fun registerPushTokenForCurrentUser(token: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val chat = repository ?: return onError(IllegalStateException("Call connect before registering a push token"))
        chat.registerDevicePushToken(token, application.packageName)
            .subscribe({
                pushToken = token
                onSuccess()
            }, onError)
    }

    /** Unregisters the token last registered; with none registered there is nothing to undo. */
    fun unregisterFromPushes(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val chat = repository
        val token = pushToken
        if (chat == null || token == null) return onSuccess()
        chat.unregisterDevicePushToken(token)
            .subscribe({
                pushToken = null
                onSuccess()
            }, onError)
    }

    /** The chat connection that [connect] made, for the chat screen. */
    internal fun chatRepository(): ChatRepository =
        repository ?: throw IllegalStateException("Call connect before opening the chat")

    /** Whether a push's [data] is a chat message of the chat SDK (see [PushNotificationParser.canParse]). */
    fun isChatModuleMessage(data: Map<String, String>): Boolean = PushNotificationParser.canParse(data)

    /** The chat message a push carries; call [isChatModuleMessage] first. */
    fun parseMessage(data: Map<String, String>): ChatPushData =
        PushNotificationParser.parse(data).let { ChatPushData(it.channelId, it.senderName, it.pushAlert, it.message) }

    /** Whether the chat screen is on screen. */
    fun isChatOpen(): Boolean = openChatScreens > 0

    /** Opens the chat screen for [channel] of the order in [deliveryInfo]. */
    fun startChat(
        context: Context,
        userInfo: UserInfo,
        deliveryInfo: DeliveryInfo,
        channel: String,
        itemName: String?
    ) {
        val data = initData ?: throw IllegalStateException("Call configure before startChat")
        val intent = Intent().setClassName(context, CHAT_ACTIVITY)
            .putExtra("chat_channel", ChatChannel(channel))
            .putExtra("user_info", userInfo)
            .putExtra("INIT_DATA", data)
            .putExtra("delivery_info", deliveryInfo)
            .putExtra("translation_settings", Translations.DISABLED)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun DhEnvironment.toSdk(): Environment =
        if (this == DhEnvironment.PRODUCTION) Environment.PRODUCTION else Environment.STAGING

    private fun TokenType.toSdk(): SdkTokenType =
        if (this == TokenType.HUAWEI) SdkTokenType.HUAWEI else SdkTokenType.GOOGLE

    companion object {
        private const val CHAT_ACTIVITY = "com.taltedex.chatui.view.root.CustomerChatActivity"

        @Volatile
        private var instance: CustomerChatModule? = null

        fun getInstance(application: Application): CustomerChatModule = instance ?: synchronized(this) {
            instance ?: CustomerChatModule(application).also { instance = it }
        }

        fun initialize(application: Application): CustomerChatModule = getInstance(application)
    }
}
