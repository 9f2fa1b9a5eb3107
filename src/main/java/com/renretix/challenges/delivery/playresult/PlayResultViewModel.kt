/*
 * Loads the outcome of one play and turns it into a single observable screen state. loadResult
 * posts Loading, fetches the play info on viewModelScope, and routes it by status: a win goes
 * through prize-type resolution, while lose and error map straight to states. Any exception thrown
 * by the fetch is caught by the handler and becomes Error.
 */
package com.renretix.challenges.delivery.playresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.challenges.delivery.extensions.toPlayMessageInfo
import com.renretix.challenges.delivery.model.PlayMessageInfo
import com.renretix.challenges.domain.actions.GetPlayMessageInfo
import com.renretix.challenges.domain.entities.PlayInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PlayResultViewModel(
    private val getPlayMessageInfo: GetPlayMessageInfo
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState>
        get() = _viewState

    fun loadResult(playId: Long) {
        // postValue keeps only the latest pending value, so Loading may never reach observers if a
        // result follows quickly.
        _viewState.postValue(ViewState.Loading)
        val handler = CoroutineExceptionHandler { _, _ ->
            _viewState.postValue(ViewState.Error)
        }
        viewModelScope.launch(handler) {
            val playInfo = getPlayMessageInfo.invoke(playId)
            onLoadPlayMessageInfoSuccess(playInfo)
        }
    }

    private fun onLoadPlayMessageInfoSuccess(playInfo: PlayInfo) {
        val status = playInfo.status
        // Status matching is exact and case-sensitive; any other value posts nothing, leaving the
        // screen in Loading.
        when {
            "win" == status -> resolvePrizeType(playInfo)
            "lose" == status -> _viewState.postValue(ViewState.ShowMessageLost(playInfo.toPlayMessageInfo()))
            "error" == status -> _viewState.postValue(ViewState.Error)
        }
    }

    private fun resolvePrizeType(playInfo: PlayInfo) {
        val prize = playInfo.prize
        // A null prize or any non-voucher type falls through to the plain win message.
        if (prize?.type == "voucher") {
            _viewState.postValue(ViewState.ShowMessageWonVoucher(playInfo.toPlayMessageInfo()))
        } else {
            _viewState.postValue(ViewState.ShowMessageWon(playInfo.toPlayMessageInfo()))
        }
    }

    sealed class ViewState {
        object Loading : ViewState()
        class ShowMessageWon(val messageInfo: PlayMessageInfo) : ViewState()
        class ShowMessageWonVoucher(val messageInfo: PlayMessageInfo) : ViewState()
        class ShowMessageLost(val messageInfo: PlayMessageInfo) : ViewState()
        object Error : ViewState()
    }
}
