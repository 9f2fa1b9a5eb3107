package com.renretix.fintech_payments.selectinstruments.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.commons.flows.checkout.FintechCheckoutFlows
import com.renretix.fintech_payments.R
import com.renretix.fintech_payments.databinding.ActivitySelectInstrumentBinding
import com.renretix.fintech_payments.selectinstruments.domain.model.InstrumentSelected
import com.renretix.fintech_payments.selectinstruments.domain.model.render.BaseInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ViewPresenter
import com.renretix.fintech_payments.selectinstruments.presentation.viewmodel.SelectInstrumentViewModel
import com.renretix.fintech_payments.selectinstruments.presentation.viewmodel.UiState
import com.renretix.fintech_payments.webview.domain.GetResultStrategyType
import com.renretix.fintech_payments.webview.domain.strategies.AddInstrumentGetResultStrategy
import com.renretix.fintech_payments.webview.presentation.view.FintechPaymentsWebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The payment instruments screen the "fintech_payments/instruments_screen" link opens: the
 * components of SelectInstrumentViewModel's screen (each built by its presenter), the footer
 * with the confirm button, and the steps the screen's actions ask for (adding an instrument on
 * the web, entering the cash amount). The chosen instruments go back as "instruments_selected"
 * JSON: as the result when the link asks to go back, else to the checkout.
 * (Stood nowhere: written from its deep link handler's navigate, its binding, its view model's
 * UiState and OnComponentsEvent, which the component views call on their context.)
 */
class SelectInstrumentActivity : AppCompatActivity(), OnComponentsEvent {

    private val viewModel: SelectInstrumentViewModel by viewModel()
    private val fintechCheckoutFlows: FintechCheckoutFlows by inject()
    private lateinit var binding: ActivitySelectInstrumentBinding

    private var cashInstrumentId: String? = null

    private val addInstrumentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // An added instrument comes back selected: the screen is loaded again with it chosen.
            if (result.resultCode == Activity.RESULT_OK) {
                val instrumentId = result.data?.getStringExtra(AddInstrumentGetResultStrategy.INSTRUMENTS_ADDED)
                viewModel.onStart(purchaseId, listOfNotNull(instrumentId?.let { InstrumentSelected(it) }))
            }
        }

    private val purchaseId: String?
        get() = intent.getStringExtra(PURCHASE_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectInstrumentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.selectError.setCountryCode(intent.getStringExtra(COUNTRY_CODE).orEmpty())
        binding.selectError.visibility = View.GONE
        viewModel.uiState.observe(this) { onUiState(it) }
        viewModel.onStart(purchaseId, selectedInstruments())
    }

    private fun selectedInstruments(): List<InstrumentSelected> =
        intent.getStringExtra(INSTRUMENTS_SELECTED)?.takeIf { it.isNotBlank() }?.let {
            runCatching {
                Gson().fromJson<List<InstrumentSelected>>(it, object : TypeToken<List<InstrumentSelected>>() {}.type)
            }.getOrNull()
        }.orEmpty()

    private fun onUiState(state: UiState) {
        when (state) {
            is UiState.Screen -> {
                binding.toolbar.title = state.bar.title
                // The bar's button runs the bar's actions (going back and the like).
                binding.toolbar.setNavigationClickListener(
                    CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick { viewModel.runActions(state.bar.actions, this) }
                )
                addViews(binding.container, state.viewPresenters)
                addViews(binding.footerContainer, state.footer)
                binding.footerCardView.visibility = if (state.footer.isEmpty()) View.GONE else View.VISIBLE
                viewModel.runActions(state.onAppear?.actions, this)
            }
            is UiState.ShowScreenError -> showScreenError()
            is UiState.ShowDeleteInstrumentError -> AlertDialog.Builder(this)
                .setMessage(R.string.fintech_payments_delete_instrument_error)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            is UiState.NavigateToAddInstrument -> addInstrumentLauncher.launch(
                FintechPaymentsWebViewActivity.getIntent(
                    this, state.url, state.successCallback, state.cancelCallback, GetResultStrategyType.ADD_INSTRUMENT
                )
            )
            is UiState.NavigateToAddCash -> showCashAmount()
            is UiState.OnInstrumentsSelected -> finishWithInstruments(state.instrumentsSelected, state.purchaseId)
        }
    }

    private fun addViews(container: android.view.ViewGroup, presenters: List<ViewPresenter>) {
        container.removeAllViews()
        presenters.forEach { container.addView(it.presenter.build(this)) }
    }

    private fun showScreenError() {
        AlertDialog.Builder(this)
            .setTitle(R.string.get_screen_error_title)
            .setMessage(R.string.get_screen_error_description)
            .setCancelable(false)
            .setPositiveButton(R.string.get_screen_select_button) { _, _ -> finish() }
            .show()
    }

    /**
     * Asks how much cash the user pays with, for the offline instrument that asked for it.
     */
    private fun showCashAmount() {
        val instrumentId = cashInstrumentId ?: return
        val currency = intent.getStringExtra(CURRENCY).orEmpty()
        val input = EditText(this).apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }
        AlertDialog.Builder(this)
            .setTitle(R.string.fintech_payments_cash_amount_title)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                input.text.toString().toDoubleOrNull()?.let {
                    viewModel.onCashAmountEntered(instrumentId, it, currency)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun finishWithInstruments(instrumentsSelected: List<InstrumentSelected>, purchaseId: String) {
        val json = Gson().toJson(instrumentsSelected)
        if (intent.getBooleanExtra(SHOULD_GO_BACK, false)) {
            setResult(Activity.RESULT_OK, Intent().putExtra(INSTRUMENTS_SELECTED, json).putExtra(PURCHASE_ID, purchaseId))
        } else {
            fintechCheckoutFlows.goDirectlyToCheckOut(
                this,
                intent.getStringExtra(CART_GUID).orEmpty(),
                intent.getStringExtra(ORIGIN).orEmpty(),
                purchaseId,
                null,
                json
            )
        }
        finish()
    }

    override fun onInstrumentSelected(baseInstrument: BaseInstrument) {
        viewModel.onInstrumentSelected(baseInstrument)
    }

    override fun onCashAmount(instrumentId: String, actions: List<Action>?) {
        cashInstrumentId = instrumentId
        viewModel.runActions(actions, this)
    }

    override fun onDeleteComponent(onlineInstrument: OnlineInstrument) {
        AlertDialog.Builder(this)
            .setMessage(R.string.fintech_payments_delete_instrument_message)
            .setPositiveButton(R.string.fintech_payments_delete_instrument_confirm) { _, _ ->
                viewModel.onDeleteInstrument(onlineInstrument)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onRunActions(actions: List<Action>?) {
        viewModel.runActions(actions, this)
    }

    override fun onBannerClosed(key: String) {
        viewModel.onBannerClosed(key)
    }

    companion object {
        const val PURCHASE_ID = "purchase_id"
        const val INSTRUMENTS_SELECTED = "instruments_selected"
        const val ORIGIN = "origin"
        const val COME_FROM_SHOP_DETAIL = "come_from_shop_detail"
        const val SHOULD_GO_BACK = "should_go_back"
        const val CART_GUID = "cart_guid"
        const val COUNTRY_CODE = "country_code"
        const val TOTAL_AMOUNT = "total_amount"
        const val CURRENCY = "currency"

        fun getIntent(
            context: Context,
            purchaseId: String?,
            instrumentsSelected: String,
            origin: String,
            comeFromShopDetail: Boolean,
            shouldGoBack: Boolean,
            cartGuid: String?,
            countryCode: String,
            totalAmount: Double?,
            currency: String?,
        ): Intent = Intent(context, SelectInstrumentActivity::class.java)
            .putExtra(PURCHASE_ID, purchaseId)
            .putExtra(INSTRUMENTS_SELECTED, instrumentsSelected)
            .putExtra(ORIGIN, origin)
            .putExtra(COME_FROM_SHOP_DETAIL, comeFromShopDetail)
            .putExtra(SHOULD_GO_BACK, shouldGoBack)
            .putExtra(CART_GUID, cartGuid)
            .putExtra(COUNTRY_CODE, countryCode)
            .putExtra(TOTAL_AMOUNT, totalAmount)
            .putExtra(CURRENCY, currency)

        fun navigate(
            source: Activity,
            purchaseId: String?,
            instrumentsSelected: String,
            origin: String,
            comeFromShopDetail: Boolean,
            shouldGoBack: Boolean,
            cartGuid: String?,
            countryCode: String,
            totalAmount: Double?,
            currency: String?,
        ) {
            source.startActivity(
                getIntent(source, purchaseId, instrumentsSelected, origin, comeFromShopDetail, shouldGoBack,
                    cartGuid, countryCode, totalAmount, currency)
            )
        }
    }
}
