/*
 * Loads a shop's Oferton campaigns and handles reserving one, exposing results through LiveData
 * and navigation events. load fetches campaigns, stores the raw result, converts it into
 * campaignUiModels and pushes them to the adapter together with this view model, then sends a
 * loaded tracking event. reserve locks every card, issues the reservation request and posts a
 * reserve navigation event; its callbacks publish the outcome and unlock the cards unless the
 * reservation was confirmed. campaignUiModels is shared state that blockCards and open change in
 * place, so a load result must arrive before either is called.
 */
package com.renretix.ncr.oferton.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel
import org.koin.core.component.inject
import com.renretix.models.models.oferton.OfertonReserveRequest
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.results.OfertonReservedResult
import com.renretix.models.results.OfertonResult
import com.renretix.ncr.oferton.adapter.OfertonAdapter
import com.renretix.ncr.oferton.converter.OfertonConverter
import com.renretix.ncr.oferton.tracking.OfertonGTMHandler
import com.renretix.ncr.oferton.uimodels.OfertonUIModel
import com.renretix.servicecore.repositories.OfertonRepository

import javax.inject.Inject

class OfertonViewModel : BaseViewModel() {

    @Inject
    lateinit var converter: OfertonConverter

    @Inject
    lateinit var adapter: OfertonAdapter

    private val repository by inject<OfertonRepository>()
    private val tracking by inject<OfertonGTMHandler>()
    private val currentState by inject<CurrentState>()

    /**
     * Set only in loadResult; reading it earlier, as blockCards and open do, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var campaignUiModels: List<OfertonUIModel>
    var ofertonData: MutableLiveData<OfertonResult> = MutableLiveData()
    var ofertonReservedData: MutableLiveData<OfertonReservedResult> = MutableLiveData()

    companion object {
        const val NAVIGATION_RESERVE = 1
        const val NAVIGATION_RESERVE_SUCCESS = 2
    }

    private fun loadError(throwable: Throwable?) {
        throwable?.stackTrace
    }

    private fun loadResult(ofertonResult: OfertonResult) {
        ofertonData.value = ofertonResult
        campaignUiModels = converter.convertToCampaigns(ofertonResult.campaigns)
        adapter.updateList(campaignUiModels, this)
    }

    private fun reserveResult(ofertonReservedResult: OfertonReservedResult) {
        ofertonReservedData.value = ofertonReservedResult
        // The success event carries the reserved flag, so navigation receives both confirmed and
        // refused reservations.
        navigation.value = NavigationEvent(
            NAVIGATION_RESERVE_SUCCESS,
            ofertonReservedResult.reserved
        )
    }

    /**
     * A failed request unlocks the cards that reserve locked at its start.
     */
    private fun reservedError(throwable: Throwable?) {
        throwable?.stackTrace
        blockCards(false)
    }

    fun blockCards(block: Boolean) {
        campaignUiModels.forEach {
            it.blocked = block
        }
    }

    fun isEnableOfertonFlow(): Boolean = currentState.fwfOfertonFlow

    fun load(shopId: Long) {
        repository.getCampangs(shopId, { campaignResult ->
            loadResult(campaignResult)

            tracking.sendEventOfertonLoaded(
                shopId,
                campaignResult.campaigns
            )
        }, { throwable, _, _ ->
            loadError(throwable)
        })
    }

    /**
     * Copies the open flag onto every stored model whose id matches; the passed model itself is
     * not stored.
     */
    fun open(ofertonUIModel: OfertonUIModel) {
        campaignUiModels.forEach { item ->
            if (item.id == ofertonUIModel.id) {
                item.open = ofertonUIModel.open
            }
        }
    }

    fun reserve(shopId: Long, id: String, talonId: String, discount: String) {
        // Locks the cards before the request is issued so they stay locked while it runs.
        blockCards(true)
        repository.reserveCampaign(OfertonReserveRequest(id), { result ->
            reserveResult(result)

            // A confirmed reservation keeps the cards locked and is tracked; a refusal unlocks
            // them.
            if (result.reserved) {
                tracking.sendEventOfertonAdded(
                    shopId,
                    talonId,
                    discount
                )
            } else {
                blockCards(false)
            }
        }, { throwable, _, _ ->
            reservedError(throwable)
        })

        navigation.value = NavigationEvent(NAVIGATION_RESERVE, id)
    }
}
