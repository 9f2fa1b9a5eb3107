package com.renretix.chat.view.chat

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.taltedex.contract.model.DeliveryInfo
import com.taltedex.contract.model.UserInfo
import com.renretix.chat.R
import com.renretix.chat.businesslogic.viewmodels.chat.DHChatViewModel
import com.renretix.chat.commons.Constants
import com.renretix.chat.data.manager.ChatDHInitializer
import com.renretix.chat.data.model.domain.BundleCardInfo
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.databinding.ActivityDhUserChatBinding
import com.renretix.chat.di.ChatDI
import com.renretix.chat.kotlinextensions.observe
import com.renretix.notifications.utils.PushNotificationUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The rider chat of an order (opened from the chat link or a chat push): a loader while the
 * order's chat info is fetched and the user connected, then the customer chat SDK's screen.
 * Coming back from the chat screen closes it.
 */
class DHChatActivity : AppCompatActivity() {

    private val chatViewModel by viewModel<DHChatViewModel>()
    private val chatDHInitializer by inject<ChatDHInitializer>()
    private val pushNotificationUtils by inject<PushNotificationUtils>()

    private lateinit var binding: ActivityDhUserChatBinding
    private var goToChat = false
    private var orderId = 0L
    private var chatInfoRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dh_user_chat)
        binding.lifecycleOwner = this
        binding.viewModel = chatViewModel

        observe(chatViewModel.startChatInit, ::onUpdateChatInit)
        observe(chatViewModel.startChat, ::onStartChat)
        observe(chatViewModel.state, ::onStateChange)
        observe(chatViewModel.businessType) { onOrderLoaded() }

        val wrapperInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Constants.WRAPPER_INFO, WrapperInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Constants.WRAPPER_INFO) as WrapperInfo?
        }
        if (wrapperInfo == null) {
            finish()
            return
        }
        orderId = wrapperInfo.orderId
        // The chat SDK is set up (for the link's country) before anything connects: the view model connects as soon as
        // the chat info is in, before this screen hears its startChatInit.
        chatDHInitializer.init()
        val isPushEnabled = if (pushNotificationUtils.isPushNotificationEnable(this)) 1 else 0
        chatViewModel.showLoadingView(true)
        chatViewModel.getOrderStatus(orderId, wrapperInfo, isPushEnabled)
    }

    /**
     * The chat info is asked once the order is in: the chat opens only with the order's details
     * (DHChatViewModel emits no chat while they are missing).
     */
    private fun onOrderLoaded() {
        if (chatInfoRequested) return
        chatInfoRequested = true
        chatViewModel.getChatInfo(orderId)
    }

    override fun onResume() {
        super.onResume()
        // Back from the chat screen: this loader has nothing more to show.
        if (goToChat) finish()
    }

    private fun onUpdateChatInit(startChatInit: Boolean) {
        if (startChatInit) chatDHInitializer.init()
    }

    private fun onStateChange(state: DHChatViewModel.State) {
        if (state == DHChatViewModel.State.CONNECTION_FAIL) {
            chatViewModel.showLoadingView(false)
            finish()
        }
    }

    private fun onStartChat(bundleInfo: BundleCardInfo) {
        goToChat = true
        chatViewModel.showLoadingView(false)
        ChatDI.gccChatModule.startChat(
            context = this,
            userInfo = UserInfo(
                bundleInfo.userChatInfo.userDomain.id,
                bundleInfo.userChatInfo.token
            ),
            deliveryInfo = DeliveryInfo(
                bundleInfo.orderId,
                null,
                null,
                null,
                null,
                bundleInfo.riderName,
                null
            ),
            channel = bundleInfo.channelInfo.channelId,
            itemName = null
        )
    }

    companion object {

        fun getIntent(context: Context, wrapperInfo: WrapperInfo): Intent =
            Intent(context, DHChatActivity::class.java).putExtra(Constants.WRAPPER_INFO, wrapperInfo)

        fun newInstance(context: Context, wrapperInfo: WrapperInfo) {
            val intent = getIntent(context, wrapperInfo)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
