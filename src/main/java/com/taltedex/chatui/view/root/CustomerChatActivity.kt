/*
 * Hosts a customer chat screen: it reads the launch extras (the channel, user, init data, delivery
 * info, translation settings and feature flags), makes sure the dependency container exists and
 * holds the channel id, and then fills the shared view model with title, phone number, calling and
 * translation flags. On a fresh start it packs the same extras into a new ChatFragment. The
 * toolbar's call and translate items, the back and up navigation, and the image preview either
 * send ChatEvents through the injected dispatcher or ask the hosted fragment for its translation
 * state. Start and stop of the screen are reported as events too.
 */
package com.taltedex.chatui.view.root

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.taltedex.chatui.events.ChatEvent
import com.taltedex.chatui.events.EventDispatcher
import com.taltedex.chatui.theme.IconProvider
import com.taltedex.chatui.theme.ThemeConfig
import com.taltedex.chatui.R
import com.taltedex.chatui.view.chatroom.ChatFragment
import com.taltedex.contract.model.ChatChannel
import com.taltedex.contract.model.DeliveryInfo
import com.taltedex.contract.model.InitData
import com.taltedex.contract.model.Translations
import com.taltedex.contract.model.UserInfo
import com.taltedex.customerchat.CustomerChatModule
import com.taltedex.customerchat.di.ChatKoinComponent
import com.taltedex.customerchat.di.MyKoinContext
import com.taltedex.chatui.view.imagepreview.ImagePreviewDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CustomerChatActivity : AppCompatActivity(), ChatKoinComponent,
    ImagePreviewListener {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Koin's inject() resolves lazily, so these fields are only looked up on first use, which in
     * onCreate comes after the container setup block.
     */
    private val eventDispatcher: EventDispatcher by inject()
    private val themeConfig: ThemeConfig by inject()
    private val iconProvider: IconProvider by inject()
    private val viewModel by viewModel<CustomerChatViewModel>()

    private lateinit var toolbar: Toolbar

    private lateinit var callMenuItem: MenuItem

    /**
     * Passes the image string to the preview dialog as its "image_src" argument and shows it over
     * this activity.
     */
    override fun showImage(image: String) {
        val previewFragment = ImagePreviewDialogFragment()
        previewFragment.arguments = Bundle().apply {
            putString("image_src", image)
        }
        previewFragment.show(supportFragmentManager, "b")
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager
            .findFragmentById(R.id.container_open_channel)
        // The fragment consumes the back press when it answers true
        val shouldHandleTranslationOff =
            (fragment as? OpenChannelFragment)?.isTranslationOn()?.takeIf { it }
        if (shouldHandleTranslationOff == null) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val channel = intent.parcelableExtra<ChatChannel>("chat_channel")

        val userInfo = intent.parcelableExtra<UserInfo>("user_info")

        val initData = intent.parcelableExtra<InitData>("INIT_DATA")

        // The container setup runs only when all three extras are present; otherwise it is skipped
        // and the later !! on userInfo and channel throws on a fresh start.
        if (channel != null && initData != null && userInfo != null) {
            val channelId = channel.id
            // The module is rebuilt whenever no Koin application exists yet, and also whenever the
            // activity is being recreated from saved state.
            if (MyKoinContext.koinApplication == null || savedInstanceState != null) {
                val customerChatModule = CustomerChatModule.initialize(application)
                customerChatModule.configure(
                    initData.country,
                    initData.pushNotificationsTokenType,
                    initData.dhEnvironment
                )
                customerChatModule.connect(
                    userInfo,
                    onSuccess = {},
                    onError = {}
                )
            }
            // setProperty returns Unit, so the elvis throw happens only when the Koin application
            // or its koin is still null at this point.
            MyKoinContext.koinApplication?.koin?.setProperty(
                "channelId",
                channelId
            )
                ?: throw IllegalArgumentException("Koin is not initialized. Make sure to initialize first with a call to `init(application)`")
        }

        // The theme has to be set before super.onCreate and setContentView so that it applies to
        // the inflated views; reading themeConfig here is also the first lazy Koin lookup.
        setTheme(themeConfig.themeResId)
        super.onCreate(savedInstanceState)
        val deliveryInfo = intent.parcelableExtra<DeliveryInfo>("delivery_info")
        val phoneCallingAvailable = intent.getBooleanExtra("is_phone_calling_available", false)
        // The translation settings extra is required: the !! throws if the launching intent lacks
        // it.
        getChatViewModel().translations =
            intent.parcelableExtra<Translations>("translation_settings")!!
        getChatViewModel().deliveryInfo = deliveryInfo
        getChatViewModel().title = deliveryInfo?.customer ?: ""
        getChatViewModel().phoneNumber = deliveryInfo?.phoneNumber ?: ""
        getChatViewModel().callingAvailable = phoneCallingAvailable
        // Enabled only for ENABLED settings with at least one supported translation and a
        // non-blank preferred language; for example, ENABLED with preferredLanguage "  " gives
        // false.
        getChatViewModel().translationEnabled = when (getChatViewModel().translations) {
            is Translations.ENABLED -> {
                // An explicit cast is used because translations is a mutable property of another
                // class, which Kotlin will not smart-cast.
                val enabledTranslations = getChatViewModel().translations as Translations.ENABLED
                enabledTranslations.supportedTranslations.isNotEmpty() &&
                        !enabledTranslations.preferredLanguage.isBlank()
            }
            is Translations.DISABLED -> {
                false
            }
        }
        getChatViewModel().subscribeToTyping()
        setContentView(R.layout.customer_chat_activity_send_bird)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getChatViewModel().title
        getChatViewModel().state.observe(this, ChatStateObserver(this))

        // Only on first creation; after recreation the FragmentManager restores the existing
        // fragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            with(intent) {
                val user = userInfo!!
                val delivery = parcelableExtra<DeliveryInfo>("delivery_info")
                val chatChannel = channel!!
                // Unlike the other flags, stack_from_end defaults to true when absent.
                val stackFromEnd = getBooleanExtra("stack_from_end", true)
                val isReplyingMandatory = getBooleanExtra("is_replying_mandatory", false)
                val quickReplies = getStringArrayListExtra("quick_replies")
                val localImagesPickingAvailable = getBooleanExtra("enable_image_message", false)
                val hideAdminMessages = getBooleanExtra("hide_admin_messages", false)
                val showSenderName = getBooleanExtra("show_sender_name", false)
                val locationSharingAvailable = getBooleanExtra("enable_location_sharing", false)
                val isPhoneCallingAvailable = getBooleanExtra("is_phone_calling_available", false)
                val translations = parcelableExtra<Translations>("translation_settings")!!
                val data = Bundle().apply {
                    putParcelable("user_info", user)
                    putParcelable("delivery_info", delivery)
                    putParcelable("chat_channel", chatChannel)
                    putBoolean("stack_from_end", stackFromEnd)
                    putBoolean("is_replying_mandatory", isReplyingMandatory)
                    // Quick replies are put into the bundle only when the intent carried them, and
                    // they are copied into a new ArrayList.
                    quickReplies?.let { putStringArrayList("quick_replies", ArrayList(it)) }
                    putBoolean("enable_image_message", localImagesPickingAvailable)
                    putBoolean("hide_admin_messages", hideAdminMessages)
                    putBoolean("show_sender_name", showSenderName)
                    putBoolean("enable_location_sharing", locationSharingAvailable)
                    putBoolean("is_phone_calling_available", isPhoneCallingAvailable)
                    putParcelable("translation_settings", translations)
                }
                supportFragmentManager.beginTransaction().add(
                    R.id.container_open_channel,
                    ChatFragment().apply { arguments =data }
                )
                    .commit()
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.customer_chat_menu_chat, menu)
        // callMenuItem is lateinit and set only here, so reading it before the menu is created
        // throws.
        callMenuItem = menu.findItem(R.id.action_call)
        val callingMenuItemLiveData = getChatViewModel().getCallStatus()
        // LiveData.observe adds a new observer on each call, and this runs every time the options
        // menu is created.
        callingMenuItemLiveData.observe(
            this,
            CallStatusObserver(
                this,
            )
        )
        // The item is shown only when translation is enabled; the icon is updated only when the
        // hosted fragment is a ChatFragment, and otherwise it is left as inflated.
        menu.findItem(R.id.action_translate)?.apply {
            val state = getChatViewModel().translationEnabled
            isVisible = state
            val fragment = supportFragmentManager
                .findFragmentById(R.id.container_open_channel)
            if (fragment is ChatFragment) {
                if (fragment.viewState().translationOn) {
                    icon = iconProvider.getIcon(R.attr.enabledTranslationIcon, this@CustomerChatActivity)
                } else {
                    icon = iconProvider.getIcon(R.attr.disabledTranslationIcon, this@CustomerChatActivity)
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_call -> {
            // Without delivery info the phone number is the empty string set in onCreate.
            eventDispatcher.dispatch(ChatEvent.Call(phoneNumber = getChatViewModel().phoneNumber))
            true
        }
        R.id.action_translate -> {
            val fragment = supportFragmentManager
                .findFragmentById(R.id.container_open_channel)
            if (fragment is ChatFragment) {
                // The icon follows the Boolean that translationOn() returns; the selection counts
                // as consumed even when no ChatFragment is hosted.
                if (fragment.translationOn()) {
                    item.icon = iconProvider.getIcon(R.attr.enabledTranslationIcon, this)
                } else {
                    item.icon = iconProvider.getIcon(R.attr.disabledTranslationIcon, this)
                }
            }
            true
        }

        android.R.id.home -> {
            // Up navigation goes through onBackPressed so the same translation check applies.
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Events are sent after the superclass callback, once per start and once per stop of the
        // activity.
        eventDispatcher.dispatch(ChatEvent.Start)
    }

    override fun onStop() {
        super.onStop()
        eventDispatcher.dispatch(ChatEvent.Stop)
    }

    /**
     * Returns the view model that Koin creates lazily and scopes to this activity.
     */
    fun getChatViewModel(): CustomerChatViewModel {
        return viewModel
    }
}

// Reads a typed parcelable extra, using the class-aware API where it is available
private inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        // API level 33 added the class-aware lookup.
        getParcelableExtra(key, T::class.java)
    } else {
        // Below API 33 the untyped lookup is used, and the safe cast yields null instead of
        // throwing when the stored object has another type.
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key) as? T
    }
