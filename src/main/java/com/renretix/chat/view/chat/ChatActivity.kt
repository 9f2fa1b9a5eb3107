/*
 * Opens the customer chat for one order and handles what happens when the connection fails.
 * onCreate reads a WrapperInfo from the intent, copies its order id and origin into ChatViewModel
 * and asks it for chat data. The activity observes three of the view model's streams. The state
 * stream hides the loader or retries the fetch. The startChat stream hands the card data to the
 * chat module. The startChatInit stream builds a ChatInitializer. Once a chat has been started,
 * the next resume leaves for the order-status screen, and onDestroy drops the shared module
 * reference.
 */
package com.renretix.chat.view.chat

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import callback.ChatEventCallback
import com.taltedex.contract.model.DeliveryInfo
import com.taltedex.contract.model.UserInfo
import com.taltedex.customerchat.CustomerChatModule
import com.renretix.chat.businesslogic.viewmodels.chat.ChatViewModel
import com.renretix.chat.data.model.domain.BundleCardInfo
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.utils.ChatUtils
import com.renretix.chat.utils.enums.State
import dagger.hilt.android.AndroidEntryPoint
import databinding.ChatBinding
import com.renretix.routing.businesslogic.DeeplinkRouter
import dialog.ChatDialogListener
import dialog.ConnectionFailDialog
import initializer.ChatInitializer
import javax.inject.Inject
import observers.observe
import com.renretix.commons.properties.AppProperties
import com.renretix.logger.businesslogic.report.ReportHandler
import resources.R

/**
 * Chat Activity
 * <p>
 * Integrates the customer chat module and opens the chat for an order.
 * </p>
 */
@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity(), ChatDialogListener {
    val chatViewModel: ChatViewModel by viewModels()

    @Inject
    lateinit var deepLinkRouter: DeeplinkRouter

    @Inject
    lateinit var appProperties: AppProperties

    @Inject
    lateinit var reportHandler: ReportHandler

    lateinit var wrapperInfo: WrapperInfo

    lateinit var binding: ChatBinding
    /**
     * Stays null until the view model asks for initialization through startChatInit.
     */
    private var chatDHInitializer: ChatInitializer? = null
    /**
     * Set only in onStartChat, so onResume navigates away only after a chat has been launched.
     */
    private var goToChat = false
    /**
     * Counts refetches after CONNECTION_FAIL. It is never reset, so the limit applies for the
     * whole life of this activity.
     */
    private var retryConnection = 0

    @Inject
    lateinit var chatEventCallback: ChatEventCallback

    /**
     * Reports the event first, then attaches the callback to the module's bridge before startChat
     * runs. Every call on the module is null-safe, so nothing opens when ChatUtils.module is null.
     */
    private fun onStartChat(bundleCardInfo: BundleCardInfo) {
        goToChat = true
        chatEventCallback.onChatEvent(bundleCardInfo.orderId.toString(), bundleCardInfo.eventDetail)
        ChatUtils.module?.lazyBridge?.value?.callback = chatEventCallback
        ChatUtils.module?.startChat(
            context = this,
            userInfo =
            UserInfo(
                bundleCardInfo.session.userDomain.id,
                bundleCardInfo.session.token,
            ),
            deliveryInfo =
            DeliveryInfo(
                bundleCardInfo.orderId,
                null,
                null,
                null,
                null,
                bundleCardInfo.deliveryDetail,
                null,
            ),
            channel =
            bundleCardInfo.channel.channelId,
            itemName = bundleCardInfo.itemName,
        )
    }

    private fun onStateChange(state: State) {
        when (state) {
            State.SUCCESSFUL_CONNECT -> binding.connectionLoader.visibility = View.GONE
            State.CONNECTION_FAIL -> {
                // Refetch the chat data a few times before showing the failure dialog
                when (retryConnection <= 3) {
                    true -> {
                        chatViewModel.getChatData()
                        retryConnection++
                    }

                    else ->
                        ConnectionFailDialog().also { failDialog ->
                            failDialog.isCancelable = false
                            failDialog.show(
                                supportFragmentManager,
                                ConnectionFailDialog::class.simpleName,
                            )
                            failDialog.setListener(this@ChatActivity)
                        }
                }
            }
        }
    }

    private fun onUpdateChatInit(shouldChatInit: Boolean) {
        // A false value leaves any earlier initializer in place.
        if (shouldChatInit) {
            chatDHInitializer =
                ChatInitializer(
                    context = this,
                    appProperties = appProperties,
                    reportHandler = reportHandler,
                ).also { chatDHInitializer ->
                    chatDHInitializer.initialize()
                }
        }
    }

    /**
     * Reads the lateinit wrapperInfo, so it throws if onCreate found no WRAPPER_INFO extra. When
     * the chat was opened from order status, finishing returns there. Any other origin navigates
     * to a new order-status deep link built from the view model's order id.
     */
    fun openOrderStatus() {
        if (application != null) {
            if (wrapperInfo.origin == "orderStatus") {
                finish()
            } else {
                val deepLink =
                    "exampleapp://orderStatus?orderId=${chatViewModel.orderId}&businessType=chat"
                deepLinkRouter.navigate(this, deepLink, true)
            }
        } else {
            deepLinkRouter.navigate(this, "exampleapp://home", true)
        }
    }

    /**
     * Unlike the automatic path, a manual retry does not touch retryConnection.
     */
    override fun onRetry() {
        chatViewModel.getChatData()
    }

    override fun onClose() {
        openOrderStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.user_chat_activity)
        binding.lifecycleOwner = this
        binding.viewModel = chatViewModel

        val savedStateViewModelFactory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Returns the instance already created by viewModels() instead of constructing
                    // a new one.
                    return chatViewModel as T
                }
            }

        // Registers the ViewModel through the factory above. The returned value is not used.
        ViewModelProvider(viewModelStore, savedStateViewModelFactory)[ChatViewModel::class.java]

        // The observers are registered before getChatData runs, so the handlers are in place for
        // the results of the fetch.
        observe(chatViewModel.state, this@ChatActivity::onStateChange)
        observe(chatViewModel.startChat, this@ChatActivity::onStartChat)
        observe(chatViewModel.startChatInit, this@ChatActivity::onUpdateChatInit)

        // This local shadows the property. API 33 and later use the type-checked overload, while
        // older versions cast the untyped result.
        val wrapperInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("WRAPPER_INFO", WrapperInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("WRAPPER_INFO") as WrapperInfo?
            }

        // Without the extra, no data is fetched and the property stays uninitialized.
        wrapperInfo?.let { wrapper ->
            this.wrapperInfo = wrapper
            chatViewModel.orderId = wrapper.orderId
            // A null origin becomes an empty string, which never matches "orderStatus".
            chatViewModel.origin = wrapper.origin ?: ""
            chatViewModel.getChatData()
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so later calls that go through ChatUtils.module do
        // nothing.
        ChatUtils.module = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (goToChat) {
            openOrderStatus()
        }
    }

    companion object
}
