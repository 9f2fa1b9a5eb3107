/*
 * Shows a chat screen for one order by feeding the view model's LiveData streams into a reversed
 * message list, a toolbar avatar and a typing indicator. onResume asks the view model for the
 * order status. The resulting state changes either load message history or retry the request, and
 * after enough failures they show a blocking error dialog. The isFinishing flag is set by back
 * presses and cleared on resume or retry, and it decides whether onPause also disconnects the
 * chat.
 */
package com.renretix.chat.view.chat.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.renretix.chat.R
import com.renretix.chat.businesslogic.handlers.ChatConfigurations
import com.renretix.chat.commons.ChatProvider
import com.renretix.chat.commons.Constants
import com.renretix.chat.data.manager.ChatInitializer
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.data.model.ui.MessageTextUI
import com.renretix.chat.data.model.ui.MessageUI
import com.renretix.chat.databinding.UserChatBinding
import com.renretix.chat.kotlinextensions.observe
import com.renretix.chat.utils.BindingFragment
import com.renretix.chat.utils.ImageUtils
import com.renretix.chat.view.chat.OnBackPressed
import com.renretix.chat.view.chat.adapter.ChatListAdapter
import com.renretix.chat.view.chat.adapter.PaginationScrollListener
import com.renretix.chat.view.chat.viewmodel.UserChatViewModel
import com.renretix.chat.view.customview.BindableView
import com.renretix.chat.view.view.ConnectionErrorDialog
import com.renretix.chat.view.view.ConnectionErrorDialogListener
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.ext.inject
import com.renretix.notifications.utils.PushNotificationUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class UserChatFragment : BindingFragment<UserChatBinding>(),
    PaginationScrollListener.OnScrollChange,
    ChatListAdapter.ResendMessage, OnBackPressed, ConnectionErrorDialogListener {

    /**
     * Created by Koin, then also handed to a ViewModelProviders factory in onViewCreated so this
     * same instance is stored for the fragment.
     */
    private val userChatViewModel by viewModel<UserChatViewModel>()

    private val chatListAdapter by inject<ChatListAdapter>()

    private val chatConfigurations by inject<ChatConfigurations>()

    private val chatProvider by inject<ChatProvider>()

    private val pushNotificationUtils by inject<PushNotificationUtils>()

    /**
     * Replaced by a new initializer each time a chat API key is emitted.
     */
    private var chatInitializer: ChatInitializer? = null

    /**
     * True only from a back press until the next onResume or retry; while it is true, onPause
     * skips disconnectChat.
     */
    private var isFinishing: Boolean = false

    /**
     * Counts status re-requests made after CONNECTION_FAIL; the shown code never resets it,
     * including on retry from the dialog.
     */
    private var retryConnection = 0

    /**
     * Filled from chatProvider first and overwritten by the WRAPPER_INFO argument's orderId when
     * that argument is present.
     */
    private var orderId: Long? = null

    private var wrapperInfo: WrapperInfo? = null

    /**
     * Read only in onDestroyView, where a true value disconnects the chat as the view is torn
     * down.
     */
    private var disconnect = true

    private var connectionErrorDialog: ConnectionErrorDialog? = null

    /**
     * Holds either Constants.NOTIFICATION_ID_1 or Constants.NOTIFICATION_ID, chosen on each
     * onResume from the push setting, and is passed to every getOrderStatus call.
     */
    private var isPushEnable = Constants.NOTIFICATION_ID_1

    override fun getResourceId() = R.layout.fragment_user_chat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers the injected view model in this fragment's ViewModelStore
        val factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and returns the injected instance through an unchecked cast, so
            // it only works for UserChatViewModel requests.
            override fun <U : ViewModel> create(modelClass: Class<U>) = userChatViewModel as U
        }
        ViewModelProviders.of(this, factory).get(UserChatViewModel::class.java)

        // Each stream goes to exactly one handler; the adapter handlers rely on setupRecyclerView
        // having run before the first emission is delivered.
        observe(userChatViewModel.state, ::onStateChange)
        observe(userChatViewModel.newMessages, ::onGetNewMessages)
        observe(userChatViewModel.previousMessages, ::onGetPreviousMessages)
        observe(userChatViewModel.deletedMessages, ::onGetDeletedMessages)
        observe(userChatViewModel.updatedMessages, ::onGetUpdatedMessages)
        observe(userChatViewModel.lostMessages, ::onGetLostMessages)
        observe(userChatViewModel.typingEventChange, ::onTypingEventChange)
        observe(userChatViewModel.toolbarImageUrl, ::onUpdateToolbarImage)
        observe(userChatViewModel.chatApiKey, ::onUpdateApiKey)

        binding.viewModel = userChatViewModel
        setupRecyclerView()

        // The spinner stays visible until SUCCESSFUL_CONNECT hides it.
        requireView().findViewById<ProgressBar>(R.id.progressLoading).visibility = View.VISIBLE

        requireView().findViewById<ImageView>(R.id.ivChatBack).setOnClickListener {
            activity?.onBackPressed()
        }

        orderId = chatProvider.getOrderId()
        arguments?.let {
            it.getParcelable<WrapperInfo>("WRAPPER_INFO")?.let { parcelable ->
                wrapperInfo = parcelable
                orderId = parcelable.orderId
            }
        }
    }

    private fun onUpdateApiKey(chatApiKey: String) {
        // The key is written into the shared configurations before the initializer is built, so
        // the new ChatInitializer reads the current key.
        chatConfigurations.chatApiKey = chatApiKey
        chatInitializer = ChatInitializer(chatConfigurations, requireContext())
        chatInitializer?.init()
    }

    private fun onStateChange(state: UserChatViewModel.State) = when (state) {
        UserChatViewModel.State.SUCCESSFUL_CONNECT -> {
            requireView().findViewById<ProgressBar>(R.id.progressLoading).visibility = View.GONE
            // Both directions are requested on every successful connect, so a reconnect after
            // onPause reloads history around the stored position.
            userChatViewModel.getPreviousMessages()
            userChatViewModel.getNextMessages()
        }
        UserChatViewModel.State.CONNECTION_FAIL -> {
            // Uses <=, so with MAX_ATTEMPTS of 3 the failures seen at counts 0 through 3 each
            // retry, four retries in all, and the fifth failure shows the dialog.
            if (retryConnection <= Constants.MAX_ATTEMPTS) {
                userChatViewModel.getOrderStatus(orderId.toNotNullable(), wrapperInfo, isPushEnable)
                retryConnection++
            } else {
                showConnectionErrorDialog()
            }
        }
        else -> {}
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        // Injected locally and kept alive only through the RecyclerView's listener list; it calls
        // loadMoreItems through OnScrollChange.
        val scrollListener by inject<PaginationScrollListener>()
        // A reversed layout puts adapter position 0 at the bottom edge, so the list grows upward.
        layoutManager.reverseLayout = true
        scrollListener.setLayoutManager(layoutManager)
        scrollListener.setOnScrollChange(this)
        chatListAdapter.setResendMessage(this)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            this.layoutManager = layoutManager
            // Animations are disabled, so adding, deleting and updating messages changes rows
            // without transitions.
            itemAnimator = null
            adapter = chatListAdapter
            addOnScrollListener(scrollListener)
        }
    }

    private fun onGetNewMessages(messages: List<MessageUI>) {
        chatListAdapter.addNewMessages(messages)
        // Because the layout is reversed, position 0 is the bottom row, so this jumps the view
        // back to the bottom whenever new messages arrive.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
    }

    private fun onGetPreviousMessages(messages: List<MessageUI>) = chatListAdapter.addPreviousMessages(messages)

    private fun onGetLostMessages(messages: List<MessageUI>) = chatListAdapter.addLostMessages(messages)

    private fun onGetDeletedMessages(messages: List<MessageUI>) = chatListAdapter.deleteMessages(messages)

    private fun onGetUpdatedMessages(messages: List<MessageUI>) = chatListAdapter.updateMessages(messages)

    /**
     * Pagination asks for older pages only; newer messages arrive through the newMessages stream.
     */
    override fun loadMoreItems() {
        userChatViewModel.getPreviousMessages()
    }

    override fun onPause() {
        super.onPause()
        // onCloseChat runs on every pause, but disconnectChat runs only when the pause did not
        // follow a back press.
        userChatViewModel.onCloseChat()
        if (!isFinishing) {
            userChatViewModel.disconnectChat()
        }
    }

    override fun onResume() {
        super.onResume()
        isFinishing = false
        context?.let {
            isPushEnable = if (pushNotificationUtils.isPushNotificationEnable(it)) {
                Constants.NOTIFICATION_ID_1
            } else {
                Constants.NOTIFICATION_ID
            }
        }
        // Every resume requests the status again, which restarts the state flow that onStateChange
        // handles; this includes a resume after a dialog or after returning from the background.
        userChatViewModel.getOrderStatus(orderId.toNotNullable(), wrapperInfo, isPushEnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (disconnect) {
            userChatViewModel.disconnectChat()
        }
    }

    override fun onResendMessageText(messageTextUI: MessageTextUI) = userChatViewModel.resendMessageText(messageTextUI)

    override fun onBackPressed() {
        // Only records the intent to leave; navigation itself is still handled by the activity.
        isFinishing = true
    }

    override fun onClickRetryButton() {
        // Makes a fresh request without touching retryConnection, so a later CONNECTION_FAIL past
        // the limit shows the dialog again at once.
        isFinishing = false
        connectionErrorDialog?.dismiss()
        userChatViewModel.getOrderStatus(orderId.toNotNullable(), wrapperInfo, isPushEnable)
    }

    override fun onClickAcceptButton() {
        activity?.finish()
    }

    private fun showConnectionErrorDialog() {
        // The previous dialog is dismissed first so that only one is ever shown; it is
        // non-cancelable, so only its retry or accept buttons can close it.
        connectionErrorDialog?.dismiss()
        connectionErrorDialog = ConnectionErrorDialog()
        connectionErrorDialog?.isCancelable = false
        connectionErrorDialog?.setListener(this)
        connectionErrorDialog?.show(childFragmentManager, connectionErrorDialog.toString())
    }

    companion object {
        /**
         * The bundle key has to match the one read in onViewCreated, or wrapperInfo stays null and
         * orderId falls back to chatProvider.
         */
        fun newInstance(wrapperInfo: WrapperInfo): UserChatFragment {
            val fragment = UserChatFragment()
            val bundle = Bundle()
            bundle.putParcelable("WRAPPER_INFO", wrapperInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun onTypingEventChange(typing: Boolean) = when (typing) {
        true -> startTyping()
        false -> endTyping()
    }

    private fun startTyping() {
        requireView().findViewById<BindableView>(R.id.lnTypingEvent).visibility = View.VISIBLE
        val animation = requireView().findViewById<LottieAnimationView>(R.id.animation)
        // Loops until endTyping cancels it when the typing stream emits false.
        animation.repeatCount = ValueAnimator.INFINITE
        animation.playAnimation()
    }

    private fun endTyping() {
        requireView().findViewById<BindableView>(R.id.lnTypingEvent).visibility = View.GONE
        requireView().findViewById<LottieAnimationView>(R.id.animation).cancelAnimation()
    }

    private fun onUpdateToolbarImage(imageUrl: String?) {
        // A null or empty URL falls back to the bundled ic_rider_pic drawable, so a missing avatar
        // never leaves the previous image in place.
        if (imageUrl.isNullOrEmpty()) {
            requireView().findViewById<ImageView>(R.id.ivUser).setImageResource(R.drawable.ic_rider_pic)
        } else {
            requireView().findViewById<ImageView>(R.id.ivUser).let { view ->
                ImageUtils.displayRoundImageFromUrl(
                    view.context,
                    imageUrl,
                    requireView().findViewById(R.id.ivUser)
                )
            }
        }
    }
}
