package com.taltedex.chatui.view.root

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltedex.chatsdk.domain.ChatRepository
import com.taltedex.chatsdk.domain.model.ConnectionState
import com.taltedex.contract.model.DeliveryInfo
import com.taltedex.contract.model.Translations
import io.reactivex.disposables.Disposable

/**
 * The chat screen's state: the order it is about, its translation settings, the connection state
 * of the chat and the typing line. [channelId] is the channel the screen shows.
 */
class CustomerChatViewModel(
    repository: ChatRepository,
    val channelId: String
) : ViewModel() {

    var translations: Translations = Translations.DISABLED
    var deliveryInfo: DeliveryInfo? = null
    var title: String = ""
    var phoneNumber: String = ""
    var callingAvailable: Boolean = false
    var translationEnabled: Boolean = false
    var callPhoneNumber: String = ""

    /** The string shown as the typing line. */
    val typingTextRes = MutableLiveData<Int>()

    private val connectionState = MutableLiveData<ConnectionState>()
    val state: LiveData<ConnectionState> = connectionState

    private val connection: Disposable = repository.observeConnectionState()
        .subscribe({ connectionState.postValue(it) }, { connectionState.postValue(ConnectionState.FAILED) })

    /** The chat service sends no typing events, so the typing line starts and stays empty. */
    fun subscribeToTyping() {
        TypingIndicatorObserver(this).invoke(false)
    }

    fun getCallStatus(): LiveData<CallStatus> = liveData(block = CallStatusSource(this))

    override fun onCleared() {
        connection.dispose()
    }
}
