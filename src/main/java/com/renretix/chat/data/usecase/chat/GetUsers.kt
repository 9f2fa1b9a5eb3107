/*
 * Contract for loading users in pages and publishing them as LiveData.
 */
package com.renretix.chat.data.usecase.chat

import androidx.lifecycle.MutableLiveData
import com.renretix.chat.data.model.domain.UserDomain

interface GetUsers {

    fun getUsers()

    fun getResourceUsers(): MutableLiveData<List<UserDomain>>

}
