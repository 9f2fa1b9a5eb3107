/*
 * Pages expirations in through the GetExpirations action and publishes the request state and each
 * newly fetched page as LiveData. loadExpirations keeps the accumulated list and the page counter
 * up to date. loadFirstPageExpirations only re-fetches page 1 and leaves both alone.
 * getExpirationsBalance sums up a list by how many items dateManager places in the current week.
 */
package com.renretix.wallet.delivery.expirations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.wallet.domain.actions.GetExpirations
import com.renretix.wallet.domain.entities.Expiration
import com.renretix.wallet.infrastructure.DateManager
import com.renretix.wallet.infrastructure.services.RequestState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class ExpirationsViewModel(
    private val getExpirations: GetExpirations,
    private val dateManager: DateManager,
) : ViewModel() {

    /**
     * One-based number of the next page to request; it only advances after a successful
     * loadExpirations, so a failed load retries the same page.
     */
    private var currentPage: Int = 1
    private val _expirationsRequestState = MutableLiveData<RequestState>()
    private val _liveExpirations = MutableLiveData<List<Expiration>>()
    /**
     * Collects every page from loadExpirations; first-page loads are never added here.
     */
    private val expirations = mutableListOf<Expiration>()
    val expirationsRequestState: LiveData<RequestState> get() = _expirationsRequestState
    val liveExpirations: LiveData<List<Expiration>> get() = _liveExpirations

    /**
     * Returns the backing list itself, so changes made by the caller change this state too.
     */
    internal fun getExpirations(): MutableList<Expiration> {
        return expirations
    }

    /**
     * Reached through the coroutine exception handler for any failure in a launched load,
     * including one thrown by a success callback.
     */
    private fun onExpirationsError(throwable: Throwable) {
        throwable.printStackTrace()
        _expirationsRequestState.postValue(RequestState.Error)
    }

    private fun onExpirationsSuccess(newExpirations: List<Expiration>) {
        // A page shorter than PAGE_SIZE means there is nothing more to load
        if (newExpirations.isEmpty() || newExpirations.size < PAGE_SIZE) {
            // With PAGE_SIZE 10, a page of 7 items gives LastPage, while a full page of 10 gives
            // Loaded even if nothing remains.
            _expirationsRequestState.postValue(RequestState.LastPage)
        } else {
            _expirationsRequestState.postValue(RequestState.Loaded)
        }
        expirations.addAll(newExpirations)
        // Only the new page is posted, not the whole list, so observers must append it themselves.
        _liveExpirations.postValue(newExpirations)
        currentPage++
    }

    /**
     * Always reports Loaded, even for a short page, and does not touch currentPage or the
     * accumulated list.
     */
    private fun onFirstPageExpirationsSuccess(newExpirations: List<Expiration>) {
        _expirationsRequestState.postValue(RequestState.Loaded)
        _liveExpirations.postValue(newExpirations)
    }

    fun getExpirationsBalance(expirations: List<Expiration>): ExpirationsBalance {
        return when {
            // A single item is ONE_NEARLY if it falls in the current week and ONE otherwise.
            expirations.size == 1 -> {
                val balance = expirations.first()
                ExpirationsBalance(
                    case = if (dateManager.isSameWeek(balance.timestamp))
                        ExpirationsBalance.Case.ONE_NEARLY
                    else
                        ExpirationsBalance.Case.ONE,
                    amount = balance.amount,
                    expireDate = balance.timestamp)
            }
            expirations.size > 1 -> {
                val expirationsOfThisWeek =
                    expirations.filter { dateManager.isSameWeek(it.timestamp) }
                when {
                    expirationsOfThisWeek.isEmpty() -> {
                        ExpirationsBalance(
                            case = ExpirationsBalance.Case.MANY,
                            amount = expirations.first().amount,
                            expireDate = expirations.first().timestamp)
                    }
                    // For example, given three items with one due this week, that item's amount
                    // and date are used.
                    expirationsOfThisWeek.size == 1 -> {
                        ExpirationsBalance(
                            case = ExpirationsBalance.Case.MANY_BUT_ONE_NEARLY,
                            amount = expirationsOfThisWeek.first().amount,
                            expireDate = expirationsOfThisWeek.first().timestamp)
                    }
                    else -> {
                        // For example, two items this week with amounts 5 and 8 give 13, but the
                        // date still comes from the first item overall.
                        ExpirationsBalance(
                            case = ExpirationsBalance.Case.MANY_AND_MANY_NEARLY,
                            amount = expirationsOfThisWeek.sumOf { it.amount },
                            expireDate = expirations.first().timestamp)
                    }
                }
            }
            else -> {
                // An empty list gives EMPTY with expireDate 0; the amount keeps the
                // ExpirationsBalance default.
                ExpirationsBalance(
                    case = ExpirationsBalance.Case.EMPTY,
                    expireDate = 0)
            }
        }
    }

    fun loadExpirations() {
        // postValue delivers later on the main thread, so Loading may arrive after the launch
        // starts.
        _expirationsRequestState.postValue(RequestState.Loading)
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            onExpirationsError(throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            onExpirationsSuccess(getExpirations(currentPage, PAGE_SIZE))
        }
    }

    fun loadFirstPageExpirations() {
        _expirationsRequestState.postValue(RequestState.Loading)
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            onExpirationsError(throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            onFirstPageExpirationsSuccess(getExpirations(1, PAGE_SIZE))
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }

}
