/*
 * Loads feature flags and the first page of wallet movements, and derives whether onboarding
 * should show. Flag lookups start at construction, store results in public vars, then post to fwf.
 * Movement loading publishes Loading, then either Loaded with the list or Error. The onboarding
 * mediator merges fwf, a balance and a logo source through one shared counting observer.
 */
package com.renretix.wallet.delivery.movements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.wallet.domain.actions.GetWalletMovements
import com.renretix.wallet.domain.entities.Movement
import com.renretix.wallet.domain.entities.WalletBalance
import com.renretix.wallet.infrastructure.WalletFwfFeatures
import com.renretix.wallet.infrastructure.services.RequestState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MovementsBffViewModel(
    private val getWalletMovements: GetWalletMovements,
    private val fwfExecutor: FwfExecutor,
    private val location: LocationDataRepository
) : ViewModel() {

    /**
     * Written only via postValue, so updates can come from any thread; several quick posts before
     * the main thread runs may collapse into the last one.
     */
    private val _movementsRequestState = MutableLiveData<RequestState>()
    private val _liveMovements = MutableLiveData<List<Movement>>()
    /**
     * Only ever posted true, never false, so observers see no value until the flag lookups finish.
     */
    private val _fwf = MutableLiveData<Boolean>()
    internal val movements: List<Movement> = ArrayList()
    val movementsRequestState: LiveData<RequestState>
        get() = _movementsRequestState
    val liveMovements: LiveData<List<Movement>>
        get() = _liveMovements
    val fwf: LiveData<Boolean>
        get() = _fwf
    val onBoardingMediator: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * These stay false until their lookup callback runs, so anything reading them earlier gets the
     * default.
     */
    var showKycFlow: Boolean = false
    var fwfForceUpdate: Boolean = false
    var fwfHomeBillsEntryPoint = false
    var fwfTopUp: Boolean = false
    var fwfCashCollection: Boolean = false
    var fwfHomeCardsWidget: Boolean = false
    var fwfHomeCardsNewService: Boolean = false

    companion object {
        private const val PAGE_SIZE = 10
    }

    /**
     * Flags are requested at construction, so fwf can emit before any screen asks for data.
     */
    init {
        fetchFwf()
    }

    private fun fetchFwf() {
        fwfExecutor.getFeatures {
            it.get(WalletFwfFeatures.WALLET_CASH_COLLECTION.value, false, false, true) { feature ->
                fwfCashCollection = feature.isEnabled
            }
            it.get(WalletFwfFeatures.WALLET_TOP_UPS.value, false, false, true) { feature ->
                fwfTopUp = feature.isEnabled
            }
            it.get(WalletFwfFeatures.WALLET_TOPUP_FORCE_UPDATE.value, false, false, true) { feature ->
                fwfForceUpdate = feature.isEnabled
            }
            it.get(WalletFwfFeatures.WALLET_KYC.value, false, false, true) { feature ->
                showKycFlow = feature.isEnabled
            }
            it.get(WalletFwfFeatures.WALLET_HOME_SERVICES.value, false, false, true) { feature ->
                fwfHomeBillsEntryPoint = feature.isEnabled
            }
            it.get(WalletFwfFeatures.WALLET_HOME_CARDS.value, false, false, true) { feature ->
                fwfHomeCardsWidget = feature.isEnabled
            }
            // Unlike the other lookups, this one passes false as its last argument.
            it.get(WalletFwfFeatures.WALLET_HOME_CARDS_NEW_SERVICE.value, false, false, false) { feature ->
                fwfHomeCardsNewService = feature.isEnabled
            }
            // Posting true here opens the onboarding mediator's gate, which checks _fwf.value.
            it.after {
                _fwf.postValue(true)
            }
        }
    }

    private fun onFirstPageMovementsSuccess(movements: List<Movement>) {
        _movementsRequestState.postValue(RequestState.Loaded)
        // The list is posted after the Loaded state, each on its own LiveData.
        _liveMovements.postValue(movements)
    }

    private fun onMovementsError(e: Throwable) {
        e.printStackTrace()
        _movementsRequestState.postValue(RequestState.Error)
    }

    /**
     * The country code can be null, while the currency cannot.
     */
    fun getCountryCode(): String? = location.countryCode
    fun getCurrency(): String = location.currency

    fun loadFirstPageMovements() {
        _movementsRequestState.postValue(RequestState.Loading)
        // Any uncaught exception from the fetch becomes an Error state; cancellation when the
        // ViewModel is cleared does not reach this handler.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onMovementsError(e)
        }) {
            // Asks for page 1 with PAGE_SIZE 10. The result replaces liveMovements rather than
            // adding to it.
            val movements = getWalletMovements(1, PAGE_SIZE)
            onFirstPageMovementsSuccess(movements)
        }
    }

    fun setUpOnBoardingMediator(walletBalance: LiveData<WalletBalance>, walletLogo: LiveData<Boolean>) {
        // One observer instance is shared by all three sources, so count adds up notifications
        // from every source.
        val observer = object : Observer<Any> {
            var count = 0
            override fun onChanged(t: Any) {
                count++
                // Only emit once at least three source updates have arrived and the flags have loaded
                if (count >= 3 && _fwf.value == true) {
                    // Counts notifications, not distinct sources, so two updates from one source
                    // and the flags' one also pass the gate. Each later update recomputes the
                    // value. Balance with funds or the top-up flag turns onboarding on; a null
                    // balance counts as no balance.
                    onBoardingMediator.value = walletBalance.value?.hasBalance() == true || fwfTopUp
                }
            }
        }
        // addSource calls onChanged right away for a source that already has a value, and those
        // calls count too. Calling this method twice throws, because each call builds a new
        // observer for sources already added. Sources are observed only while the mediator has
        // active observers.
        onBoardingMediator.addSource(fwf, observer)
        onBoardingMediator.addSource(walletBalance, observer)
        onBoardingMediator.addSource(walletLogo, observer)
    }
}
