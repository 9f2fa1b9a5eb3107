package com.renretix.paymentui.view.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.baseui.components.views.CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick
import com.renretix.commons.flows.pdk.CardFormFlow
import com.renretix.commons.flows.pdk.PaymentGatewayFlow
import com.renretix.di.ext.getKoin
import com.renretix.di.ext.inject
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.paymentui.businesslogic.viewmodels.PaymentChooserViewModel
import com.renretix.paymentui.databinding.ActivityPaymentChooserBinding
import com.renretix.paymentui.utils.ExtrasKey
import com.renretix.paymentui.utils.PaymentActivityActions
import com.renretix.paymentui.view.adapter.PaymentChooserAdapter
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel

/**
 * The online payment chooser that the "payment/providerChooser" deeplink opens: lists the selected
 * shop's online methods; a card method goes on to the card form, WebPay one-click runs its init,
 * gateway and finish steps. The chosen method is handed back to the caller with RESULT_OK.
 */
class PaymentChooserActivity : AppCompatActivity(), CustomPrimaryToolbarNavigationClick {

    private val viewModel: PaymentChooserViewModel by lazy {
        getKoin().getViewModel(owner = { ViewModelOwner.from(this) }, clazz = PaymentChooserViewModel::class)
    }
    private val cardFormFlow: CardFormFlow by inject()
    private val paymentGatewayFlow: PaymentGatewayFlow by inject()
    private lateinit var binding: ActivityPaymentChooserBinding
    private var selectedPaymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        selectedPaymentMethod = savedInstanceState?.get(STATE_SELECTED_METHOD) as? PaymentMethod
        binding = ActivityPaymentChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.customPrimaryToolbar.setNavigationClickListener(this)
        binding.rvPaymentChooser.layoutManager = LinearLayoutManager(this)
        binding.rvPaymentChooser.adapter =
            PaymentChooserAdapter(viewModel.getPaymentMethods(), ::onPaymentMethodSelected)
        viewModel.webPayData.observe(this) { webpayData ->
            selectedPaymentMethod?.let { paymentGatewayFlow.goToPaymentGateway(this, it, webpayData) }
        }
        viewModel.finishOneClick.observe(this) { finishWithSelectedMethod(null) }
    }

    private fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        selectedPaymentMethod = paymentMethod
        viewModel.sendPaymentChooserTracking(paymentMethod)
        if (paymentMethod.isWebPayOneClick) {
            viewModel.initWebPayOneClickProcess()
        } else {
            cardFormFlow.goToCardForm(this, paymentMethod, false, false, false)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            PaymentActivityActions.RETURN_FROM_GATEWAY_WEB_VIEW -> viewModel.finishWebPayOneClickProcess()
            CARD_FORM_REQUEST -> finishWithSelectedMethod(data)
        }
    }

    private fun finishWithSelectedMethod(data: Intent?) {
        val result = data ?: Intent()
        result.putExtra(ExtrasKey.PAYMENT_METHOD_ONLINE_SELECTED, selectedPaymentMethod)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(STATE_SELECTED_METHOD, selectedPaymentMethod)
    }

    override fun onNavigationIconClick() {
        finish()
    }

    companion object {
        /** CardFormFlowImpl's request code. */
        private const val CARD_FORM_REQUEST = 96
        private const val STATE_SELECTED_METHOD = "state_selected_payment_method"

        fun getIntent(context: Context): Intent = Intent(context, PaymentChooserActivity::class.java)
    }
}
