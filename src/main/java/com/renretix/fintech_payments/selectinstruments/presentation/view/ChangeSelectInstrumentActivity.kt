/*
 * Hosts a Compose screen for changing the selected payment instruments and returns the chosen
 * instrument to its caller. onCreate starts a performance trace, sets the Compose content and then
 * starts the view model with the intent extras, including selected instruments decoded from JSON.
 * Each composition reads the view model's screen state to show an error dialog, the content, or
 * both, and a loading indicator, and collects one-shot events that finish the activity. Some
 * interactions from the event handler and listener overrides go to the view model, and the trace
 * is stopped the first time content is composed.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view

import actions.InstrumentAction
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import awareness.Awareness
import awarenessbox.InstrumentAwarenessBoxData
import bar.SettingsBar
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.R
import com.renretix.fenix.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fintech_payments.core.presentation.dialog.DialogData
import com.renretix.fintech_payments.selectinstruments.domain.model.InstrumentSelected
import com.renretix.fintech_payments.selectinstruments.presentation.viewmodel.ChangeSelectInstrumentViewModel
import com.renretix.fintech_payments.selectinstruments.presentation.viewmodel.ConfirmSelectedInstrument
import com.renretix.fintech_payments.selectinstruments.presentation.viewmodel.FinishService
import com.renretix.performance.PerformanceTracker
import content.setComposeContent
import events.collectEvents
import com.renretix.fintech_payments.selectinstruments.domain.model.render.BaseInstrument
import kotlinx.coroutines.m
import options.SelectOption
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ViewPresenter
import trace.PerformanceTrace
import tracking.ErrorTracker
import v1.StateHolder

internal class ChangeSelectInstrumentActivity :
    BaseActivity(),
    ComponentsEventHandler,
    InstrumentsEventListener {

    /**
     * Created by the activity's viewModels delegate, so the same instance is kept across
     * configuration changes.
     */
    private val viewModel by viewModels<ChangeSelectInstrumentViewModel>()

    private var tabPagerState: PagerState? = null

    /**
     * Non-null only from onCreate until the first content composition or the error path, which
     * both set it to null.
     */
    private var changeSelectInstrumentsBffTrace: PerformanceTrace? = null
    private var origin: String = ""

    // region compose
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun showContent(
        settingsBar: SettingsBar,
        viewPresenters: List<ViewPresenter>,
        footerPresenters: List<ViewPresenter>
    ) {
        // Opens on the first tab marked selected. For example, tabs [off, on, on] give page 1, and
        // no selected tab gives -1, which becomes 0.
        val initialPage = viewPresenters.indexOfFirst { presenter ->
            presenter.tab.isSelected
        }.takeIf { it >= 0 } ?: 0

        // Reassigned on every recomposition of showContent, from the state that the composition
        // remembers.
        tabPagerState = rememberPagerState(initialPage)
        FenixTheme {
            Scaffold(
                topBar = { ComponentsEventHandlerContent(settingsBar = settingsBar, handler = this) },
                containerColor = fenixColorTheme.shapeColorBackgroundPrimary,
                content = {
                    ProductCardContent(
                        viewPresenters = viewPresenters,
                        footerPresenters = footerPresenters,
                        componentsEventHandler = this,
                        initialPage = initialPage
                    )
                }
            )
        }
    }

    @Composable
    private fun showProgress() {
        if (viewModel.progressBar.value) {
            LoadingIndicator()
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun showScreen() {
        showState()
        showProgress()
        // Events from uiState are handled for as long as this activity's lifecycle allows
        // collection.
        collectEvents(
            lifecycleOwner = this,
            flow = viewModel.uiState,
            collector = { singleEvent ->
                when (singleEvent) {
                    FinishService -> finish()
                    is ConfirmSelectedInstrument -> {
                        // setResult runs before finish so that the caller gets RESULT_OK with the
                        // selected instrument under INSTRUMENT_SELECTED_RESULT.
                        Intent().apply {
                            putExtra(INSTRUMENT_SELECTED_RESULT, singleEvent.instrumentSelected)
                            setResult(Activity.RESULT_OK, this)
                            finish()
                        }
                    }
                }
            }
        )
    }

    @Composable
    private fun showState() {
        when {
            // The error check and the content check are independent, so a state with both an error
            // and content shows both.
            viewModel.screenUiState.value.isError -> {
                showErrorDialog()
            }
        }

        viewModel.screenUiState.value.content?.let {
            showContent(
                settingsBar = it.bar,
                viewPresenters = it.viewPresenters,
                footerPresenters = it.footerPresenters
            )
            // Instrument actions carried by the content are run once for each distinct set of
            // actions, not on every recomposition.
            it.instrumentsContent?.actions?.let { actions ->
                LaunchedEffect(actions) {
                    viewModel.runInstrumentActions(actions, this@ChangeSelectInstrumentActivity)
                }
            }
            // Stopping here measures the time from onCreate until content first appears. Clearing
            // the field makes later recompositions skip the stop.
            changeSelectInstrumentsBffTrace?.stop()
            changeSelectInstrumentsBffTrace = null
        }
    }

    @Composable
    private fun showErrorDialog() {
        // Keyed on Unit, so the error is tracked once while this dialog stays in composition, not
        // on each recomposition.
        LaunchedEffect(Unit) {
            ErrorTracker.instance().trackError()
        }
        // On the error path the trace is dropped without calling stop, so a later content
        // composition has nothing to stop.
        changeSelectInstrumentsBffTrace = null
        // The dialog's button callback closes the screen through the view model, and the second
        // lambda finishes the activity.
        m(
            DialogData(
                title = getString(R.string.get_screen_error_title),
                message = getString(R.string.get_screen_error_description),
                topButtonTitle = getString(R.string.get_screen_select_button),
                { viewModel.closeScreen() }
            ),
            { finish() }
        )
    }

    override fun onHandle(
        baseInstrument: BaseInstrument,
        position: Int,
        isSelected: Boolean
    ) {
        // Only the instrument is passed on; the page position and the selection flag do not affect
        // this call.
        viewModel.applyInstrument(baseInstrument)
    }

    override fun onPaymentMethodsChanged(paymentMethods: List<InstrumentAction>?) {
        viewModel.runInstrumentActions(paymentMethods, this)
    }

    override fun onInstrumentsUpdated(instrumentId: String, paymentMethods: List<InstrumentAction>?) {
    }

    override fun onSheetDismissed() {
    }

    override fun onAwarenessDismissed(awareness: Awareness?) {
    }

    override fun onAwarenessAction(awareness: Awareness?) {
    }

    override fun onAwarenessBoxAction(instrumentAwarenessBoxData: InstrumentAwarenessBoxData) {
    }

    override fun onPageChanged(newPageNumber: Int) {
    }

    override fun onTextAction(linkUrl: String?) {
    }

    /**
     * Any option selection, whatever its alias or value, closes the screen in the same way as
     * onCloseRequested.
     */
    override fun onOptionSelected(alias: String?, option: SelectOption?) {
        onCloseRequested()
    }

    @Composable
    override fun onInstrumentRendered(
        baseInstrument: BaseInstrument,
        enabled: StateHolder<Boolean>?
    ) {
    }

    override fun onCloseRequested() {
        viewModel.closeScreen()
    }

    override fun onBarChanged(bar: SettingsBar) {
    }
    // endregion

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the reverse of the entry animation set in onCreate.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started before the content is set, so the measured span includes the first composition
        // and the view model's loading.
        changeSelectInstrumentsBffTrace = PerformanceTracker.createTrace(CHANGE_SELECT_INSTRUMENT_BFF_TRACE_ID)
        changeSelectInstrumentsBffTrace?.start()
        overridePendingTransition(R.anim.right_in, R.anim.left_out)

        setComposeContent(this) {
            CurrentTheme {
                showScreen()
            }
        }

        // Runs after setComposeContent. A missing business type or origin extra is passed as null.
        viewModel.onStart(
            businessType = intent.extras?.getString(BUSINESS_TYPE_KEY),
            origin = intent.extras?.getString(ORIGIN),
            instrumentsSelected = selectedInstruments
        )
    }

    /**
     * Parsed again from the intent on every read. A missing extra gives an empty list.
     */
    private val selectedInstruments: List<InstrumentSelected>
        get() = intent.extras?.getString(INSTRUMENT_SELECTED_KEY)?.let {
            // The anonymous TypeToken subclass keeps the generic List<InstrumentSelected> type, so
            // Gson builds InstrumentSelected elements.
            Gson().fromJson<List<InstrumentSelected>>(it, object : TypeToken<List<InstrumentSelected>>() {}.type)
        } ?: listOf()

    /**
     * INSTRUMENT_SELECTED_KEY names the incoming JSON extra, and INSTRUMENT_SELECTED_RESULT names
     * the extra in the returned result intent.
     */
    companion object {
        private const val CHANGE_SELECT_INSTRUMENT_BFF_TRACE_ID = "CarouselChangePaymentMethodSelectInstrumentBffTrace"
        private const val INSTRUMENT_SELECTED_RESULT = "INSTRUMENT_SELECTED"
        private const val INSTRUMENT_SELECTED_KEY = "instruments_selected"
        private const val BUSINESS_TYPE_KEY = "business_type"
        private const val ORIGIN = "origin"
        private const val REQUEST_CODE = 4569
    }
}
