/*
 * Holds the state for the balance widget. Construction starts a feature-flag request. From it, the
 * logo flag is posted to walletLogo, the redesign flag is stored in a plain field, and fwfBalance
 * is set to true from the after block. loadBalance posts Loading, runs the balance action in
 * viewModelScope, and then posts Loaded with the balance, or Error through the exception handler.
 */
package com.renretix.wallet.delivery.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.wallet.domain.actions.GetWalletBalance
import com.renretix.wallet.domain.entities.WalletBalance
import com.renretix.wallet.infrastructure.WalletFwfFeatures
import com.renretix.wallet.infrastructure.services.RequestState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class BalanceViewModel(
    private val getWalletBalanceAction: GetWalletBalance,
    private val fwfExecutor: FwfExecutor
) :
    ViewModel() {
    private val _walletBalance = MutableLiveData<WalletBalance>()
    private val _widgetRenderMode = MutableLiveData<RequestState>()
    private val _walletLogo = MutableLiveData<Boolean>()

    internal val _fwf = MutableLiveData<Boolean>()
    val fwfBalance: LiveData<Boolean> = _fwf

    val walletBalance: LiveData<WalletBalance> = _walletBalance
    val widgetRequestState: LiveData<RequestState> = _widgetRenderMode
    var walletLogo: LiveData<Boolean> = _walletLogo
    var showBalanceRedesign: Boolean = false

    init {
        fetchFlags()
    }

    private fun fetchFlags() {
        fwfExecutor.getFeatures { builder -> builder.run {
            get(WalletFwfFeatures.WALLET_LOGO.value, false, false, true) { _walletLogo.postValue(it.isEnabled) }
            get(WalletFwfFeatures.WALLET_BALANCE_REDESIGN.value, false, false, true) {
                // This is a plain field, not LiveData, so no observer is notified when it changes
                // and readers only see it if they read after this callback has run.
                showBalanceRedesign = it.isEnabled
            }
            after {
                _fwf.postValue(true)
            }
        } }
    }

    internal fun onBalanceError(throwable: Throwable) {
        throwable.printStackTrace()
        _widgetRenderMode.postValue(RequestState.Error)
    }

    private fun onBalanceSuccess(walletBalance: WalletBalance) {
        _widgetRenderMode.postValue(RequestState.Loaded)
        _walletBalance.postValue(walletBalance)
    }

    /**
     * Returns 0.0 until a balance has been delivered; because postValue sets the value later on
     * the main thread, this can lag just after onBalanceSuccess.
     */
    fun getCurrentBalance(): Double = walletBalance.value?.availableBalance ?: 0.0

    fun loadBalance() {
        _widgetRenderMode.postValue(RequestState.Loading)
        // Without this handler, an exception thrown by the balance action would bypass
        // onBalanceError and no Error state would be posted.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> onBalanceError(throwable) }
        ) {
            val response = getWalletBalanceAction()
            onBalanceSuccess(response)
        }
    }
}
