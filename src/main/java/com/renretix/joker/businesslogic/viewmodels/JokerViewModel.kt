/*
 * Drives a screen that shows the session's offer list and, once the user leaves or time runs out,
 * a finish view. init picks one of two paths from JokerFlow.isFinished and its two flags: the
 * offers path loads renderer, header, alarm, time and offer list, while the finish path loads
 * renderer, header and a finish-only list. The view observes the LiveData getters and calls back
 * through the handlers bundled into the renderer model. The current view state decides what back
 * press does, and onResume reloads when the flow has finished or offers are blocked. Leaving the
 * flow is signalled by posting true to the finish-activity LiveData, mostly after jokerHelper data
 * is cleared.
 */
package com.renretix.joker.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.commons.flows.joker.JokerTracking
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.joker.view.uimodels.JokerAlarmModel
import com.renretix.joker.view.uimodels.JokerFinishUIModel
import com.renretix.joker.view.uimodels.JokerHeaderModel
import com.renretix.joker.view.uimodels.JokerInitRendererModel
import com.renretix.joker.view.uimodels.JokerListModel
import com.renretix.joker.view.uimodels.JokerOfferClickModel
import com.renretix.joker.view.uimodels.JokerOfferUIModel
import com.renretix.joker.view.uimodels.JokerOffersUIModel
import com.renretix.joker.view.uimodels.JokerTimeModel
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.joker.JokerFlow
import com.renretix.models.models.joker.JokerOffer

class JokerViewModel(
    private val jokerTracking: JokerTracking,
    private val jokerHelper: JokerHelper,
    private val locationDataRepository: LocationDataRepository
) : BaseViewModel() {

    /**
     * Set by init and read later by loadRenderer and onClickBackFromFinish, so init must assign
     * both flags before any load call.
     */
    private var finishTime = false
    private var initIsExit = false
    /**
     * onBackPressed and onResume branch on this state; it stays null until a list is posted, and
     * back press then does nothing.
     */
    enum class JokerViewState { OFFERS, FINISH }

    private val _jokerHeaderModel = MutableLiveData<JokerHeaderModel>()
    private val _finishActivity = MutableLiveData<Boolean>()
    private val _initRenderer = MutableLiveData<JokerInitRendererModel>()
    private val _jokerListModel = MutableLiveData<JokerListModel>()
    private val _jokerTimeModel = MutableLiveData<JokerTimeModel>()
    private val _jokerViewState = MutableLiveData<JokerViewState>()
    private val _jokerAlarmModel = MutableLiveData<JokerAlarmModel>()
    private val _jokerOfferClickModel = MutableLiveData<JokerOfferClickModel>()

    fun getJokerHeaderModel(): LiveData<JokerHeaderModel> = _jokerHeaderModel
    fun getFinishActivity(): LiveData<Boolean> = _finishActivity
    fun getInitRenderer(): LiveData<JokerInitRendererModel> = _initRenderer
    fun getJokerListModel(): LiveData<JokerListModel> = _jokerListModel
    fun getJokerTimeModel(): LiveData<JokerTimeModel> = _jokerTimeModel
    fun getJokerViewState(): LiveData<JokerViewState> = _jokerViewState
    fun getJokerAlarmModel(): LiveData<JokerAlarmModel> = _jokerAlarmModel
    fun getJokerOfferClickModel(): LiveData<JokerOfferClickModel> = _jokerOfferClickModel

    fun init(finishTime: Boolean = false, initIsExit: Boolean = false) {
        this.initIsExit = initIsExit
        this.finishTime = finishTime
        // Example: finishTime=false and initIsExit=true makes the condition false, so the finish
        // view opens with FINISH_USER; finishTime=true on an unfinished flow still takes the
        // offers path.
        if (!JokerFlow.isFinished && (finishTime || !initIsExit)) {
            if (session.jokerOffersResult?.tiers.notNull()) {
                loadRenderer()
                loadHeader()
                loadJokerAlarm()
                loadJokerTime()
                loadOffers(update = false)
            } else {
                // The screen is closed rather than drawn when the tiers check fails.
                loadFinishActivity()
            }
        } else {
            loadRenderer()
            loadHeader()
            loadJokerFinish(finishTime)
        }
    }

    /**
     * Back on the finish view ends the flow; back on the offers view switches to the user-finish
     * view and tracks the start of abandonment.
     */
    fun onBackPressed() {
        when (_jokerViewState.value) {
            JokerViewState.FINISH -> finishJoker()
            JokerViewState.OFFERS -> evaluateBackPress()
            else -> Unit
        }
    }

    /**
     * If the flow finished while away, init reruns as a timeout, which sets the state to FINISH,
     * so the blocked-offers reload below is skipped.
     */
    fun onResume() {
        if (JokerFlow.isFinished) {
            init(finishTime = true)
        }
        // A blocked flow gets its offer list reloaded unless the finish view is showing.
        if (isBlockedOffers() && _jokerViewState.value != JokerViewState.FINISH) {
            updateJoker()
        }
    }

    private fun evaluateBackPress() {
        loadJokerFinish(finishTime = false)
        jokerTracking.sendAbandonStarted()
    }

    private fun finishJoker() {
        jokerHelper.clearData()
        jokerHelper.cancelJokerCountDown()
        loadFinishActivity()
    }

    /**
     * Rows come out with the offer group (priced in the repository currency) first and then the
     * finish model; either may be absent.
     */
    private fun getList(offers: List<JokerOffer>?, jokerFinishViewModel: JokerFinishUIModel?): List<*> {
        val list = mutableListOf<Any?>()
        if (offers != null) {
            list.add(JokerOffersUIModel(offers, locationDataRepository.currency))
        }
        if (jokerFinishViewModel != null) {
            list.add(jokerFinishViewModel)
        }
        return list
    }

    private fun loadFinishActivity() {
        _finishActivity.value = true
    }

    private fun loadHeader() {
        session.jokerFlow?.run {
            _jokerHeaderModel.value = JokerHeaderModel(tiers, locationDataRepository.currency)
        }
    }

    private fun loadJokerAlarm() {
        val jokerFlow = session.jokerFlow
        val finishTime = jokerFlow?.finishTime.toNotNullable()
        _jokerAlarmModel.value = JokerAlarmModel(finishTime)
    }

    /**
     * A timed finish clears helper data at once, while a user finish leaves it until
     * onClickFinishUser or a second back press confirms.
     */
    private fun loadJokerFinish(finishTime: Boolean) {
        val finishSituation = if (finishTime) JokerFinishUIModel.FINISH_TIME else JokerFinishUIModel.FINISH_USER
        loadJokerListModel(getList(null, finishSituation), true)
        _jokerViewState.value = JokerViewState.FINISH
        if (finishTime) {
            jokerHelper.clearData()
        }
    }

    private fun loadJokerListModel(list: List<*>, update: Boolean) {
        val jokerFlow = session.jokerFlow
        // The blocked flag is false when the session has no jokerFlow.
        _jokerListModel.value = JokerListModel(list.filterNotNull(), update, jokerFlow != null && jokerFlow.blockedOffers)
    }

    private fun loadJokerTime() {
        val jokerFlow = session.jokerFlow
        // With no flow the time model gets 0.
        val minSec = jokerFlow?.finishTime ?: 0L
        val jokerTimeModel = JokerTimeModel(minSec, locationDataRepository.currency)
        _jokerTimeModel.value = jokerTimeModel
    }

    /**
     * Nothing is posted when offers are null, so the view state keeps its previous value and no
     * tracking event is sent.
     */
    private fun loadOffers(update: Boolean) {
        val jokerOffersResult = session.jokerOffersResult
        jokerOffersResult?.offers?.let {
            loadJokerListModel(getList(it, null), update)
            _jokerViewState.value = JokerViewState.OFFERS
            jokerTracking.sendListLoaded()
        }
    }

    /**
     * With finishTime set, both finish-view buttons route to onClickFinishTime, so a timeout
     * screen can only close; otherwise back returns to the offers and finish confirms abandonment.
     */
    private fun loadRenderer() {
        val initRendererModel = JokerInitRendererModel(
            onClickBackFromFinish = if (finishTime) {
                this::onClickFinishTime
            } else {
                this::onClickBackFromFinish
            },
            onClickFinish = if (finishTime) {
                this::onClickFinishTime
            } else {
                this::onClickFinishUser
            },
            onClickOffers = this::onClickOffers,
            blockedOffer = isBlockedOffers()
        )
        _initRenderer.value = initRendererModel
    }

    private fun isBlockedOffers(): Boolean = session.jokerFlow?.blockedOffers == true

    /**
     * The finishTime branch comes first, so it wins even when initIsExit is also set; only a
     * screen opened as an exit without a timeout closes here.
     */
    internal fun onClickBackFromFinish() {
        when {
            finishTime -> loadOffers(update = true)
            initIsExit -> loadFinishActivity()
            else -> loadOffers(update = true)
        }
    }

    internal fun onClickFinishTime() {
        jokerHelper.clearData()
        loadFinishActivity()
    }

    internal fun onClickFinishUser() {
        jokerTracking.sendAbandonCompleted()
        jokerHelper.clearData()
        loadFinishActivity()
    }

    /**
     * Records the chosen offer code on the session flow and the accepted state and shop id on
     * JokerFlow before posting the click model for the view to act on.
     */
    internal fun onClickOffers(jokerOfferUIModel: JokerOfferUIModel) {
        val jokerFlow = session.jokerFlow?.apply {
            offerCode = jokerOfferUIModel.code
        }
        JokerFlow.isAccepted = true
        JokerFlow.shopId = jokerOfferUIModel.shop.id
        jokerTracking.sendShopClicked()
        _jokerOfferClickModel.value = JokerOfferClickModel(
            offerCode = jokerOfferUIModel.code,
            shop = jokerOfferUIModel.shop,
            blockedOffer = jokerFlow?.blockedOffers.toNotNullable()
        )
    }

    /**
     * Posts the same result as loadOffers with update set to true.
     */
    private fun updateJoker() {
        session.jokerOffersResult?.offers?.let {
            loadJokerListModel(getList(it, null), true)
            _jokerViewState.value = JokerViewState.OFFERS
            jokerTracking.sendListLoaded()
        }
    }
}
