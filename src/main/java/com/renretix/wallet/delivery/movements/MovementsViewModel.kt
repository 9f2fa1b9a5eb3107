/*
 * Backs a wallet movements screen. It loads feature flags when constructed, pages through movement
 * history, deletes cards, and combines balance, logo and flag signals into one onboarding value.
 * Each load or delete first posts Loading to movementsRequestState. It then runs in a
 * viewModelScope coroutine and ends in Loaded, LastPage or Error, because each launch routes
 * exceptions to onMovementsError. The flag fields stay false until their callbacks in fetchFwf set
 * them, and _fwf becomes true in builder.after, which the onboarding observer checks before
 * emitting. The page counter is shared state: loadMovements reads it and advances it, and its
 * results build up in _movements, which getMovements returns.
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
import com.renretix.models.results.DeleteCreditCardResult
import com.renretix.wallet.domain.actions.DeleteCard
import com.renretix.wallet.domain.actions.GetWalletMovements
import com.renretix.wallet.domain.entities.Movement
import com.renretix.wallet.domain.entities.WalletBalance
import com.renretix.wallet.infrastructure.WalletFwfFeatures
import com.renretix.wallet.infrastructure.services.RequestState

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MovementsViewModel(
    private val getWalletMovements: GetWalletMovements,
    private val fwfExecutor: FwfExecutor,
    private val deleteCard: DeleteCard,
    private val location: LocationDataRepository,
) : ViewModel() {

    /**
     * Holds the next page that loadMovements asks for. It grows by one only after a successful
     * loadMovements, so a failed page is requested again. loadFirstPageMovements never changes it,
     * so on a fresh instance the first loadMovements still asks for page 1.
     */
    private var page = 1

    private val _movementsRequestState: MutableLiveData<RequestState> = MutableLiveData()
    private val _liveMovements: MutableLiveData<List<Movement>> = MutableLiveData()
    private val _fwf: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Collects every batch delivered through onMovementsSuccess. First-page results from
     * loadFirstPageMovements are not added here.
     */
    private val _movements = arrayListOf<Movement>()

    /**
     * Each flag keeps its false default until its callback in fetchFwf runs. Code that reads them
     * before fwf turns true may see only those defaults.
     */
    var fwfCashCollection = false
    var fwfTopUp = false
    var showKycFlow = false
    var fwfHomeBillsEntryPoint = false
    var fwfHomeCardsWidget = false
    var fwfHomeCardsNewService = false
    var fwfForceUpdate = false

    val movementsRequestState: LiveData<RequestState> = _movementsRequestState
    val liveMovements: LiveData<List<Movement>> = _liveMovements

    private val _deleteCardMethod: MutableLiveData<DeleteCreditCardResult> = MutableLiveData()
    val deleteCardMethod: LiveData<DeleteCreditCardResult> = _deleteCardMethod

    val fwf: LiveData<Boolean> = _fwf

    init {
        fetchFwf()
    }

    private fun fetchFwf() {
        // Each builder.get pairs one feature key with a callback that copies isEnabled into the
        // matching field.
        fwfExecutor.getFeatures { builder ->

            builder.get(WalletFwfFeatures.WALLET_CASH_COLLECTION.value, false, false, true) { result ->
                fwfCashCollection = result.isEnabled
            }

            builder.get(WalletFwfFeatures.WALLET_TOP_UPS.value, false, false, true) { result ->
                fwfTopUp = result.isEnabled
            }

            builder.get(WalletFwfFeatures.WALLET_TOPUP_FORCE_UPDATE.value, false, false, true) { result ->
                fwfForceUpdate = result.isEnabled
            }

            builder.get(WalletFwfFeatures.WALLET_KYC.value, false, false, true) { result ->
                showKycFlow = result.isEnabled
            }

            builder.get(WalletFwfFeatures.WALLET_HOME_SERVICES.value, false, false, true) { result ->
                fwfHomeBillsEntryPoint = result.isEnabled
            }

            builder.get(WalletFwfFeatures.WALLET_HOME_CARDS.value, false, false, false) { result ->
                fwfHomeCardsWidget = result.isEnabled
            }

            builder.get(WalletFwfFeatures.WALLET_HOME_CARDS_NEW_SERVICE.value, false, false, false) { result ->
                fwfHomeCardsNewService = result.isEnabled
            }

            builder.after {
                _fwf.postValue(true)
            }
        }
    }

    private fun onDeleteCardSuccess(deleteCreditCardResult: DeleteCreditCardResult) {
        _movementsRequestState.postValue(RequestState.Loaded)
        _deleteCardMethod.postValue(deleteCreditCardResult)
    }

    private fun onFirstPageMovementsSuccess(newMovements: List<Movement>) {
        _movementsRequestState.postValue(RequestState.Loaded)
        _liveMovements.postValue(newMovements)
    }

    internal fun onMovementsError(throwable: Throwable) {
        throwable.printStackTrace()
        _movementsRequestState.postValue(RequestState.Error)
    }

    private fun onMovementsSuccess(newMovements: List<Movement>) {
        // Example: a batch of 10 posts Loaded, while a batch of 7 or 0 posts LastPage. In both
        // cases the batch is still appended and page still advances.
        if (newMovements.isEmpty() || newMovements.size < PAGE_SIZE) {
            _movementsRequestState.postValue(RequestState.LastPage)
        } else {
            _movementsRequestState.postValue(RequestState.Loaded)
        }

        _movements.addAll(newMovements)
        // Posts only the new batch, not the whole list, so observers of liveMovements must append
        // it themselves.
        _liveMovements.postValue(newMovements)
        page += 1
    }

    fun deleteCardMethod(id: String?) {
        _movementsRequestState.postValue(RequestState.Loading)
        // A failed delete goes through onMovementsError, so it shows up as Error on
        // movementsRequestState, the same channel that load failures use.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onMovementsError(exception)
        }) {
            val result = deleteCard(id)
            onDeleteCardSuccess(result)
        }
    }

    fun getCountryCode(): String? = location.countryCode

    /**
     * Get current User Currency.
     * @return User's Currency
     *
     */
    fun getCurrency(): String = location.currency

    internal fun getMovements(): List<Movement> = _movements

    fun loadFirstPageMovements() {
        _movementsRequestState.postValue(RequestState.Loading)
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onMovementsError(exception)
        }) {
            // Always asks for page 1 and leaves page and _movements alone. It posts Loaded even
            // for a short first page, never LastPage.
            val result = getWalletMovements(1, PAGE_SIZE)
            onFirstPageMovementsSuccess(result)
        }
    }

    fun loadMovements() {
        _movementsRequestState.postValue(RequestState.Loading)
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onMovementsError(exception)
        }) {
            val result = getWalletMovements(page, PAGE_SIZE)
            onMovementsSuccess(result)
        }
    }


    val onBoardingMediator: MediatorLiveData<Boolean> = MediatorLiveData()

    fun setUpOnBoardingMediator(walletBalance: LiveData<WalletBalance>, walletLogo: LiveData<Boolean>) {
        val observer = object : Observer<Any> {
            private var count = 0

            // Each of the three sources adds to the same count, so the mediator is set only once
            // that count reaches OBSERVABLE_COUNT and the flags have loaded; after that, every
            // further emission sets it again. Reaching the count does not require one emission
            // from each source, because two from one source count the same as one each from two.
            override fun onChanged(t: Any) {
                count += 1
                if (count >= OBSERVABLE_COUNT && _fwf.value == true) {
                    // Elvis binds tighter than ||, so this reads as (hasBalance or false) ||
                    // fwfTopUp. Example: with a null balance and fwfTopUp true the result is true;
                    // with a balance reporting no funds and the flag false it is false.
                    onBoardingMediator.value = walletBalance.value?.hasBalance() ?: false || fwfTopUp
                }
            }
        }

        // The _fwf emission counts toward OBSERVABLE_COUNT like any other source. MediatorLiveData
        // throws if a source is added again with a different observer, and each call builds a new
        // observer, so this setup must run only once per instance.
        onBoardingMediator.addSource(_fwf, observer)
        onBoardingMediator.addSource(walletBalance, observer)
        onBoardingMediator.addSource(walletLogo, observer)
    }

    companion object {
        private const val OBSERVABLE_COUNT = 3
        private const val PAGE_SIZE = 10
    }

}
