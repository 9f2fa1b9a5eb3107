/*
 * Exposes wallet balance state to the UI as LiveData: construction reads the wallet logo feature
 * flag, and loadBffBalance fetches the drawer model while moving the request state through Loading
 * to Loaded or Error. Tooltip questions go straight to the tooltip repository. Values are set with
 * postValue, so callbacks and coroutines may deliver them from any thread.
 */
package com.renretix.wallet.delivery.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.wallet.delivery.movements.BalanceRepository
import com.renretix.wallet.delivery.movements.drawer.TooltipRepository
import com.renretix.wallet.domain.entities.DrawerModel
import com.renretix.wallet.domain.entities.WalletBalance
import com.renretix.wallet.infrastructure.WalletFwfFeatures
import com.renretix.wallet.infrastructure.services.RequestState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class BalanceBffViewModel(
    private val fwfExecutor: FwfExecutor,
    private val balanceRepository: BalanceRepository,
    private val tooltipRepository: TooltipRepository
) : ViewModel() {
    private val _walletBalance = MutableLiveData<WalletBalance>()
    private val _widgetRenderMode = MutableLiveData<RequestState>()
    private val _walletLogo = MutableLiveData<Boolean>()
    val walletBalance: LiveData<WalletBalance> = _walletBalance
    val widgetRequestState: LiveData<RequestState> = _widgetRenderMode
    var walletLogo: LiveData<Boolean> = _walletLogo


    /**
     * Runs during construction, so fetchFlags may only touch fields declared above this block, as
     * _walletLogo is.
     */
    init {
        fetchFlags()
    }

    private fun fetchFlags() {
        fwfExecutor.getFeatures { builder ->
            builder.get(
                WalletFwfFeatures.WALLET_LOGO.value,
                false,
                false, true
            ) {
                _walletLogo.postValue(
                    it.isEnabled
                )
            }
        }
    }

    /**
     * Exceptions thrown by getBalance reach here through the handler in loadBffBalance, and the
     * widget state becomes Error.
     */
    private fun onBalanceError(error: Throwable) {
        error.printStackTrace()
        _widgetRenderMode.postValue(RequestState.Error)
    }

    private fun onBffBalanceSuccess(drawerModel: DrawerModel) {
        _widgetRenderMode.postValue(RequestState.Loaded)
        _bffBalanceDrawer.postValue(drawerModel)
    }

    fun onTooltipDismiss(){
        tooltipRepository.onTooltipDismiss()
    }

    fun shouldShow(): Boolean {
        return tooltipRepository.shouldShowTooltip()
    }

    /**
     * Declared after the init block, but used only from loadBffBalance, which cannot run before
     * construction ends.
     */
    private val _bffBalanceDrawer = MutableLiveData<DrawerModel>()
    val bffBalanceDrawer: LiveData<DrawerModel> = _bffBalanceDrawer

    fun loadBffBalance() {
        _widgetRenderMode.postValue(RequestState.Loading)
        // The handler receives uncaught exceptions from this coroutine; cancellation, such as when
        // the ViewModel is cleared, does not reach it, so no Error is posted then.
        viewModelScope.launch(
            object : CoroutineExceptionHandler,
                AbstractCoroutineContextElement(CoroutineExceptionHandler) {
                override fun handleException(context: CoroutineContext, exception: Throwable) =
                    onBalanceError(exception)
            }) {
            // On success, Loaded is posted before the drawer model itself.
            onBffBalanceSuccess(balanceRepository.getBalance())
        }
    }
}
