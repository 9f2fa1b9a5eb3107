/*
 * Contract for paging messages both ways, listening to channel events, and exposing results as
 * LiveData.
 */
package com.renretix.chat.data.usecase.chat

import androidx.lifecycle.MutableLiveData
import com.renretix.chat.data.model.ui.ResourceMessage

interface GetMessages {

    fun getNextMessages()

    fun getPreviousMessages()

    fun listenChannelHandler()

    fun getResourceMessages(): MutableLiveData<ResourceMessage>

}
