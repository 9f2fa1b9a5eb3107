/*
 * Loads users from the ChatManager in pages of 30 and posts each delivered list to one LiveData,
 * replacing the previous value.
 */
package com.renretix.chat.data.usecase.chat

import androidx.lifecycle.MutableLiveData
import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.data.model.domain.UserDomain

class GetUsersImpl(private val chatManager: ChatManager) : GetUsers {

    companion object {
        private const val MAX_PER_PAGE = 30
    }

    private val resourceUsers: MutableLiveData<List<UserDomain>> = MutableLiveData()

    override fun getUsers() {
        // Skips the request while the ChatManager reports a user load already in progress or has
        // no connection.
        if (!chatManager.isLoadingUsers() && chatManager.hasConnection()) {
            chatManager.getUsers(
                MAX_PER_PAGE
            ) { usersDomain -> resourceUsers.postValue(usersDomain) }
        }
    }

    override fun getResourceUsers(): MutableLiveData<List<UserDomain>> {
        return resourceUsers
    }

}
