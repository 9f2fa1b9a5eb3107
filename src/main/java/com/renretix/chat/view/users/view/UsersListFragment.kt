/*
 * Shows a paged list of chat users and opens a chat with the user who is tapped. onViewCreated
 * reads the user and the disconnect flag from the arguments, and sets up the LiveData observers
 * and the RecyclerView. onResume then calls initChat. When the state becomes SUCCESSFUL_CONNECT,
 * the spinner is hidden and the first page of users loads. Scrolling to the end and tapping a user
 * both call the view model, whose users and channelCreated streams fill the adapter and start
 * UserChatActivity. isShowingChat and disconnect decide whether onPause and onDestroyView close
 * the chat connection.
 */
package com.renretix.chat.view.users.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.chat.R
import com.renretix.chat.commons.ChatProvider
import com.renretix.chat.data.model.domain.ChatInfo
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.data.model.domain.UserInfo
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.databinding.UsersListBinding
import com.renretix.chat.kotlinextensions.observe
import com.renretix.chat.utils.BindingFragment
import com.renretix.chat.view.chat.UserChatActivity
import com.renretix.chat.view.chat.adapter.PaginationScrollListener
import com.renretix.chat.view.users.adapter.ChatUsersListAdapter
import com.renretix.chat.view.users.viewmodel.UsersListViewModel
import com.renretix.chat.view.users.viewmodel.UsersListViewModel.BundleChatInfo
import com.renretix.chat.view.users.viewmodel.UsersListViewModel.State
import com.renretix.di.ext.inject
import kotlinx.android.synthetic.main.fragment_users_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class UsersListFragment: BindingFragment<UsersListBinding>(), PaginationScrollListener.OnScrollChange,
    ChatUsersListAdapter.UserClickListener {

    companion object {
        private const val WRAPPER_INFO = "WRAPPER_INFO"

        /**
         * Stores the WrapperInfo under WRAPPER_INFO, the same key onViewCreated reads it back
         * from.
         */
        fun newInstance(wrapperInfo: WrapperInfo) = UsersListFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(WRAPPER_INFO, wrapperInfo)
            arguments = bundle
        }
    }

    /**
     * Koin provides this view model, and onViewCreated also places this same instance in the
     * fragment's ViewModelStore.
     */
    private val usersListViewModel by viewModel<UsersListViewModel>()
    private val chatUsersListAdapter by inject<ChatUsersListAdapter>()
    private val chatProvider by inject<ChatProvider>()
    private var chatInfo: ChatInfo? = null
    /**
     * Set to true just before UserChatActivity starts, so the onPause that follows keeps the
     * connection open; onResume sets it back to false.
     */
    private var isShowingChat = false
    private var userInfo: UserInfo? = null

    /**
     * Starts as true, so the chat is disconnected when the view is destroyed unless the arguments'
     * WrapperInfo gives another value.
     */
    private var disconnect = true

    private fun onGetUsers(usersList: List<UserDomain>) {
        chatUsersListAdapter.setList(usersList)
    }

    private fun onChannelCreated(bundleChatInfo: BundleChatInfo) {
        // If the fragment has no context, no chat is opened and isShowingChat stays false.
        context?.apply {
            isShowingChat = true
            UserChatActivity.newInstance(this, WrapperInfo(null, null, bundleChatInfo.channelInfo,
            bundleChatInfo.userInfo, origin = bundleChatInfo.origin))
        }
    }

    /**
     * Only SUCCESSFUL_CONNECT is handled, so any other state leaves the spinner visible.
     */
    private fun onStateChange(state: State) {
        when (state) {
            State.SUCCESSFUL_CONNECT -> {
                progressLoading.visibility = View.GONE
                usersListViewModel.getUsers()
            }
            else -> {}
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        // The listener gets the same layoutManager as the RecyclerView so it can read the visible
        // positions, and it calls loadMoreItems on this fragment.
        val paginationListener by inject<PaginationScrollListener>()
        paginationListener.layoutManager = layoutManager
        paginationListener.onScrollChange = this
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = null
        recyclerView.adapter = chatUsersListAdapter
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView.addOnScrollListener(paginationListener)
        chatUsersListAdapter.userClickListener = this
    }

    override fun getResourceId() = R.layout.fragment_users_list

    /**
     * Asks for the next batch with the same getUsers call that loads the first page after
     * connecting.
     */
    override fun loadMoreItems() {
        usersListViewModel.getUsers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (disconnect) {
            usersListViewModel.disconnectChat()
        }
    }

    override fun onPause() {
        super.onPause()
        // Opening a chat pauses this fragment, and isShowingChat stops that pause from
        // disconnecting the chat.
        if (!isShowingChat) {
            usersListViewModel.disconnectChat()
        }
    }

    override fun onResume() {
        super.onResume()
        isShowingChat = false
        // userInfo is only set from the arguments, so without a WrapperInfo the chat is never
        // started here.
        userInfo?.let {
            usersListViewModel.initChat(it,chatInfo)
        }
    }

    override fun onUserClick(user: UserDomain) {
        // Only asks for the chat to be created; the chat screen opens when channelCreated emits.
        usersListViewModel.createChat(user)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the injected view model in this fragment's ViewModelStore
        val viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <U : ViewModel> create(modelClass: Class<U>): U = usersListViewModel as U
        }
        ViewModelProviders.of(this, viewModelFactory)[UsersListViewModel::class.java]
        observe(usersListViewModel.state, ::onStateChange)
        observe(usersListViewModel.users, ::onGetUsers)
        observe(usersListViewModel.channelCreated, ::onChannelCreated)
        binding.viewModel = usersListViewModel
        setupRecyclerView()
        // The spinner stays visible until the state reports SUCCESSFUL_CONNECT.
        progressLoading.visibility = View.VISIBLE
        ivChatBack.setOnClickListener {
            activity?.finish()
        }
        // If there are no arguments or no WrapperInfo, userInfo stays null and disconnect stays
        // true.
        arguments?.let {
            val wrapperInfo = it.getParcelable<WrapperInfo>(WRAPPER_INFO)
            wrapperInfo?. let { wrapper ->
                userInfo = wrapper.userInfo
                disconnect = wrapper.disconnect
            }
        }
    }
}
