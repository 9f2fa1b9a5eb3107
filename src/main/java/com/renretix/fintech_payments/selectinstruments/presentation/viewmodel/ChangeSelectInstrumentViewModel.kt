/*
 * Runs a screen for picking payment instruments. onStart sets origin and business type, then
 * fetches the screen in a main-dispatcher coroutine. It builds presenters for the body and footer,
 * publishes them through Compose state, re-applies the instruments passed in, and recomputes
 * footer availability. One InitCartUseCaseImpl holds the current selection and is shared by the
 * footer-availability, response-building and action use cases, so a selection made through
 * applyInstrument or runInstrumentActions is what those use cases read. Until a screen load
 * succeeds the presenter lists are empty, so applyInstrument then notifies no one.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import action.Action
import callback.ActionCallbacks
import callback.ActionListener
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.fintech_payments.selectinstruments.data.datasource.GetBusinessTypeScreenRemoteDataSource
import com.renretix.fintech_payments.selectinstruments.data.datasource.InstrumentDataSource
import com.renretix.fintech_payments.selectinstruments.domain.model.InstrumentSelected
import com.renretix.fintech_payments.selectinstruments.domain.usecase.BuildInstrumentSelectedResponseUseCase
import com.renretix.fintech_payments.selectinstruments.domain.usecase.GetLocalInstrumentUseCase
import com.renretix.fintech_payments.selectinstruments.domain.usecase.GetScreenUseCase
import com.renretix.fintech_payments.selectinstruments.domain.usecase.InitCartUseCaseImpl
import com.renretix.fintech_payments.selectinstruments.domain.usecase.RunActionsUseCase
import com.renretix.fintech_payments.selectinstruments.domain.usecase.ScreenMapper
import com.renretix.fintech_payments.selectinstruments.domain.usecase.SetFooterAvailabilityUseCase
import com.renretix.fintech_payments.selectinstruments.presentation.view.InstrumentCallback
import event.PresenterEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.factory.PresenterFactory
import model.Instrument
import model.ScreenResponse
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import result.RequestResult
import selection.SelectInstrumentFactory
import com.renretix.performance.storytracker.PerformanceTracker
/**
 * The first three constructor arguments are not stored; they are only used to build the use cases
 * below.
 */
internal class ChangeSelectInstrumentViewModel(
    dataSource: GetBusinessTypeScreenRemoteDataSource,
    instrumentDataSource: InstrumentDataSource,
    screenMapper: ScreenMapper,
    private val presenterFactory: PresenterFactory,
    private val selectInstrumentFactory: SelectInstrumentFactory,
    private val runActions: RunActionsUseCase
) : ViewModel() {

    private var businessType: String = ""
    private var origin: String? = null

    private val _uiState = MutableLiveData<ChangeSelectInstrumentUiState>()
    val uiState: LiveData<ChangeSelectInstrumentUiState> = _uiState

    /**
     * Both states start in loading form, so the UI shows a spinner with no content before the
     * first fetch.
     */
    val getScreenUiState = mutableStateOf(GetScreenUiState(isError = false, screenUiModel = null))
    val progressBar = mutableStateOf(true)

    /**
     * Flattened body presenters; only these receive InstrumentsChanged events, while footer
     * presenters only have their availability set.
     */
    private val presenters = mutableListOf<ComponentPresenter>()
    private val footerPresenters = mutableListOf<ComponentPresenter>()

    /**
     * Each cart-dependent use case gets the same selectInstrument instance, so they all see one
     * selection.
     */
    private val getScreen = GetScreenUseCase(dataSource, screenMapper, instrumentDataSource)
    private val selectInstrument = InitCartUseCaseImpl(instrumentDataSource)
    private val setFooterAvailability = SetFooterAvailabilityUseCase(selectInstrument)
    private val buildInstrumentSelectedResponse = BuildInstrumentSelectedResponseUseCase(selectInstrument)
    private val getLocalInstrument = GetLocalInstrumentUseCase(instrumentDataSource)

    fun publishInstrumentSelected() {
        // The response is built from the cart state at call time; each call posts a new value, so
        // observers are notified again.
        _uiState.value = ChangeSelectInstrumentUiState.SendInstrumentSelected(buildInstrumentSelectedResponse())
    }

    fun applyInstrument(instrument: Instrument?) {
        // When the factory returns null, the selection is left unchanged, but presenters are still
        // notified and the footer is still recomputed.
        selectInstrumentFactory.create(instrument)?.select(selectInstrument)
        // One event carrying the full local instrument list is built and passed to every
        // presenter.
        PresenterEvent.InstrumentsChanged(getLocalInstrument.getInstruments()).let { result ->
            presenters.forEach { presenter ->
                presenter.onEvent(result)
            }
        }
        updateFooterAvailability()
    }

    fun runInstrumentActions(actions: List<Action>?, instrumentCallback: InstrumentCallback?) {
        // Both listeners ignore their action, so success and failure are not reported back here; a
        // null action list runs nothing.
        val callbacks = ActionCallbacks(NoOpSuccessListener(), NoOpFailureListener())
        actions?.let {
            runActions(it, instrumentCallback, callbacks, selectInstrument)
        }
    }

    fun onStart(businessType: String?, origin: String?, instrumentsSelected: List<InstrumentSelected>) {
        // The trace started here is stopped only on a successful load in getScreenFromBff.
        PerformanceTracker.trace().start()
        getScreenUiState.value = GetScreenUiState(isError = false, screenUiModel = null)
        this.origin = origin
        CoroutineLauncher.launchWithErrorHandling(this, DispatcherType.MAIN, { t ->
            showScreenError(t)
        }) {
            // The business type must be set first, because getScreenFromBff reads the field rather
            // than taking it as a parameter.
            setBusinessType(businessType)
            // The screen is fetched before re-applying the selection, so the presenters already
            // exist when applyInstrument notifies them.
            getScreenFromBff(true)
            if (instrumentsSelected.isNotEmpty()) {
                selectInstrument.clearSelection()
                instrumentsSelected.forEach {
                    // Ids with no local instrument are skipped silently.
                    getLocalInstrument.findById(it.id)?.let { instrument ->
                        applyInstrument(instrument)
                    }
                }
            }
            // This also runs when no instruments were passed in, so the footer is set even without
            // re-selection.
            updateFooterAvailability()
        }
    }

    /**
     * Only isBusinessTypeChange decides whether the disclaimer is shown; onStart always passes
     * true.
     */
    private suspend fun getScreenFromBff(isBusinessTypeChange: Boolean) {
        progressBar.value = true
        when (val result = getScreen(businessType, origin)) {
            is RequestResult.Success -> {
                presenters.clear()
                // Data that is not a ScreenResponse throws ClassCastException; when called from
                // onStart, that error ends in showScreenError.
                val response = result.data as ScreenResponse
                presenters.clear()

                val presenterObjects = presenterFactory.create(response.components)
                // Flatten each node's presenter together with its nested presenters
                presenterObjects.forEach { wrapper ->
                    presenters.add(wrapper.presenter)
                    // Example: one wrapper with 2 subPresenters that each have 3 children adds 1 +
                    // 2 + 6 = 9 presenters.
                    wrapper.subPresenters?.let {
                        presenters.addAll(it)
                        it.forEach { deep ->
                            presenters.addAll(deep.children)
                        }
                    }
                }

                // For the footer, only each wrapper's top presenter is kept; its sub-presenters
                // are dropped.
                val footerPresenterObjects = presenterFactory.create(response.footer.content.items)
                footerPresenters.clear()
                footerPresenters.addAll(
                    footerPresenterObjects.map { it.presenter }
                )
                // The UI receives the wrapper hierarchy, while the flat list above is used only
                // for events.
                getScreenUiState.value = GetScreenUiState(
                    isError = false,
                    screenUiModel = ScreenUiModel(
                        methodPresenters = presenterObjects,
                        bannerModel = response.banner,
                        footerPresenters = footerPresenterObjects,
                        disclaimerPresenter = if (isBusinessTypeChange) response.disclaimer else null,
                        securityDisclaimerModel = response.securityDisclaimer
                    )
                )
                PerformanceTracker.trace().stop()
            }
            is RequestResult.Failure -> {
                // On failure, presenters from an earlier load are kept.
                getScreenUiState.value = GetScreenUiState(isError = true, screenUiModel = null)
            }
        }
        // An exception skips this line, which is why showScreenError also clears the progress bar.
        progressBar.value = false
    }

    fun updateFooterAvailability() {
        setFooterAvailability(footerPresenters)
    }

    class NoOpSuccessListener : ActionListener {
        override fun onAction(action: Action) {}
    }

    class NoOpFailureListener : ActionListener {
        override fun onAction(action: Action) {}
    }

    private fun showScreenError(t: Throwable) {
        // The throwable is not used; every error produces the same error state.
        getScreenUiState.value = GetScreenUiState(isError = true, screenUiModel = null)
        progressBar.value = false
    }

    private fun setBusinessType(bt: String?) {
        businessType = bt.orEmpty()
    }

}
