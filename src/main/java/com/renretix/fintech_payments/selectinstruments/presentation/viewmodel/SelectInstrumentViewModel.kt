package com.renretix.fintech_payments.selectinstruments.presentation.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.fintech_payments.core.network.response.FintechPaymentsResult
import com.renretix.fintech_payments.selectinstruments.domain.BannerInfoDataSource
import com.renretix.fintech_payments.selectinstruments.domain.GetInstrumentDataSource
import com.renretix.fintech_payments.selectinstruments.domain.GetScreenDataSource
import com.renretix.fintech_payments.selectinstruments.domain.actions.base.BaseActionCommand
import com.renretix.fintech_payments.selectinstruments.domain.actions.base.HandleCustomActions
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.navigate.NavigateAction
import com.renretix.fintech_payments.selectinstruments.domain.model.InstrumentSelected
import com.renretix.fintech_payments.selectinstruments.domain.model.events.Event
import com.renretix.fintech_payments.selectinstruments.domain.model.render.BaseInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.Render
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument
import com.renretix.fintech_payments.selectinstruments.domain.select.SelectStrategyFactory
import com.renretix.fintech_payments.selectinstruments.domain.usecase.BuildInstrumentSelectedResponse
import com.renretix.fintech_payments.selectinstruments.domain.usecase.DeleteInstrument
import com.renretix.fintech_payments.selectinstruments.domain.usecase.FilterInstrumentFromBff
import com.renretix.fintech_payments.selectinstruments.domain.usecase.GetButtonAvailability
import com.renretix.fintech_payments.selectinstruments.domain.usecase.RegisterBannerClosed
import com.renretix.fintech_payments.selectinstruments.domain.usecase.SelectInstrumentManager
import com.renretix.fintech_payments.selectinstruments.domain.usecase.SelectInstrumentRunActions
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ViewPresenter
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.factory.PresenterFactory
import kotlinx.coroutines.launch

/**
 * The instruments screen's state: it loads the screen for a purchase, keeps the user's instruments
 * (GetInstrumentDataSource) while they choose, applies each choice through its select strategy and
 * tells every presenter what changed. The chosen instruments go back as OnInstrumentsSelected.
 * (Written from its Koin definition, UiState, OnComponentsEvent and the use cases beside it.)
 */
class SelectInstrumentViewModel(
    private val getScreenDataSource: GetScreenDataSource,
    private val getInstrumentDataSource: GetInstrumentDataSource,
    private val filterInstrumentFromBff: FilterInstrumentFromBff,
    private val bannerInfoDataSource: BannerInfoDataSource,
    private val presenterFactory: PresenterFactory,
    private val selectStrategyFactory: SelectStrategyFactory,
    private val deleteInstrument: DeleteInstrument,
    private val selectInstrumentRunActions: SelectInstrumentRunActions,
) : ViewModel() {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    private val selectInstrumentManager = SelectInstrumentManager.newInstance(getInstrumentDataSource)
    private val buildInstrumentSelectedResponse = BuildInstrumentSelectedResponse.newInstance(selectInstrumentManager)
    private val getButtonAvailability = GetButtonAvailability.newInstance(selectInstrumentManager)
    private val registerBannerClosed = RegisterBannerClosed.newInstance(bannerInfoDataSource)

    private val presenters = mutableListOf<ComponentPresenter>()
    private var purchaseId: String = ""

    /**
     * Loads the screen; the instruments chosen before (their ids, and the cash amount for cash) are
     * selected again once it is loaded. A failed or empty reply shows the screen error.
     */
    fun onStart(purchaseId: String?, instrumentsSelected: List<InstrumentSelected>) {
        this.purchaseId = purchaseId.orEmpty()
        viewModelScope.launch {
            when (val result = getScreenDataSource.getScreen(purchaseId)) {
                is FintechPaymentsResult.Success -> showScreen(result.data, instrumentsSelected)
                is FintechPaymentsResult.Error -> _uiState.value = UiState.ShowScreenError(result.error.toString())
                null -> _uiState.value = UiState.ShowScreenError(NO_SCREEN)
            }
        }
    }

    private fun showScreen(render: Render, instrumentsSelected: List<InstrumentSelected>) {
        getInstrumentDataSource.saveInstruments(filterInstrumentFromBff(render.components))
        instrumentsSelected.forEach { selected ->
            findInstrument(selected.id)?.let { instrument ->
                selectStrategyFactory.get(instrument)?.invoke(selectInstrumentManager)
                selected.amount?.let { selectInstrumentManager.updateCashAmount(it, selected.id) }
            }
        }
        val viewPresenters = presenterFactory.getComponentPresenters(render.components)
        val footerPresenters = presenterFactory.getComponentPresenters(render.footer.data.components)
        presenters.clear()
        (viewPresenters + footerPresenters).forEach { addPresenters(it) }
        _uiState.value = UiState.Screen(viewPresenters, render.bar, footerPresenters, render.onAppear)
        notifyInstrumentsChanged()
    }

    private fun addPresenters(viewPresenter: ViewPresenter) {
        presenters.add(viewPresenter.presenter)
        viewPresenter.associated?.let { presenters.addAll(it) }
    }

    private fun findInstrument(id: String): BaseInstrument? {
        val instruments = getInstrumentDataSource.getUserInstrument() ?: return null
        return listOfNotNull(instruments.partialWallet?.data)
            .plus(instruments.onlineInstruments.map { it.data })
            .plus(instruments.offlineInstruments.map { it.data })
            .firstOrNull { it.id == id }
    }

    private fun currentInstruments(): List<BaseInstrument> {
        val instruments = getInstrumentDataSource.getUserInstrument() ?: return emptyList()
        return listOfNotNull(instruments.partialWallet?.data) +
            instruments.onlineInstruments.map { it.data } +
            instruments.offlineInstruments.map { it.data }
    }

    private fun notify(event: Event) {
        presenters.forEach { it.onNewEvent(event) }
    }

    private fun notifyInstrumentsChanged() {
        notify(Event.UpdateInstrumentsState(currentInstruments()))
        notify(Event.UpdateButtonEnabledState(getButtonAvailability()))
    }

    /**
     * Applies the instrument's select strategy (an instrument type without one changes nothing).
     */
    fun onInstrumentSelected(baseInstrument: BaseInstrument) {
        selectStrategyFactory.get(baseInstrument)?.invoke(selectInstrumentManager)
        notifyInstrumentsChanged()
    }

    fun onCashAmountEntered(instrumentId: String, amount: Double, symbol: String) {
        selectInstrumentManager.updateCashAmount(amount, instrumentId)
        notify(Event.UpdateEnteredAmountState(amount, symbol, instrumentId))
        notifyInstrumentsChanged()
    }

    /**
     * Removes a saved instrument remotely; only a confirmed success drops it from the screen,
     * anything else shows the delete error for it.
     */
    fun onDeleteInstrument(onlineInstrument: OnlineInstrument) {
        viewModelScope.launch {
            val result = deleteInstrument(onlineInstrument.data.id, purchaseId)
            if (result is FintechPaymentsResult.Success) {
                getInstrumentDataSource.deleteOnlineInstrument(onlineInstrument)
                notify(Event.OnlineInstrumentDeleted(onlineInstrument))
                notifyInstrumentsChanged()
            } else {
                _uiState.value = UiState.ShowDeleteInstrumentError(onlineInstrument)
            }
        }
    }

    fun onBannerClosed(key: String) {
        registerBannerClosed(key)
        notify(Event.BannerClosed(key))
    }

    /**
     * Runs the screen's actions; the three custom ones open the add-instrument page (a web view
     * step), ask for the cash amount (a native step) or send the chosen instruments back.
     */
    fun runActions(actions: List<Action>?, activity: Activity) {
        val handleActions = HandleCustomActions(
            handleAddInstrument = command { action ->
                (action as? NavigateAction)?.data?.webView?.let { webView ->
                    _uiState.value = UiState.NavigateToAddInstrument(
                        webView.url,
                        webView.queryParams?.get(SUCCESS_CALLBACK),
                        webView.queryParams?.get(CANCEL_CALLBACK)
                    )
                }
            },
            handleNeedChange = command { _uiState.value = UiState.NavigateToAddCash() },
            handleSetInstruments = command { confirmSelection() }
        )
        selectInstrumentRunActions(actions, activity, handleActions, selectInstrumentManager)
    }

    fun confirmSelection() {
        _uiState.value = UiState.OnInstrumentsSelected(buildInstrumentSelectedResponse(), purchaseId)
    }

    private fun command(perform: (Action) -> Unit) = object : BaseActionCommand {
        override fun perform(action: Action) = perform(action)
    }

    private companion object {
        const val NO_SCREEN = "no screen"
        const val SUCCESS_CALLBACK = "successCallback"
        const val CANCEL_CALLBACK = "cancelCallback"
    }
}
