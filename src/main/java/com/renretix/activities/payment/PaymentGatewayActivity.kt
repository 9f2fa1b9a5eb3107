package com.renretix.activities.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.command.CustomPrimaryToolbarTitle
import com.renretix.command.PaymentGatewayNavigationEvent
import com.renretix.databinding.PaymentGatewayBinding
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.WebPayUrlConfig
import com.renretix.paymentGateway.PaymentGatewayViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * The payment gateway screen: loads the chosen provider's page in a web view (its view model builds the address
 * and watches for the provider's OK page) and hands the method back under the result code the page ends with.
 * Opened for request code 105 with the method under "payment_method_online_selected" and, for WebPay, the session
 * address, token and transaction type.
 */
@AndroidEntryPoint
class PaymentGatewayActivity : Hilt_PaymentGatewayActivity() {

    private lateinit var binding: PaymentGatewayBinding
    private lateinit var viewModel: PaymentGatewayViewModel
    private var paymentMethod: PaymentMethod? = null

    override fun initViewModel() {
        viewModel = getViewModel(PaymentGatewayViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.payment_gateway)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.customPrimaryToolbar.setNavigationClickListener { onBackPressed() }
        val method = intent.getSerializableExtra(PAYMENT_METHOD) as? PaymentMethod ?: run {
            finish()
            return
        }
        paymentMethod = method
        val sessionUrl = intent.getStringExtra(WEBPAY_SESSION_URL)
        val webPayUrlConfig = sessionUrl?.let {
            WebPayUrlConfig(it, intent.getStringExtra(WEBPAY_TOKEN).orEmpty(), intent.getStringExtra(WEBPAY_TRANSACTION_TYPE).orEmpty())
        }
        viewModel.onViewCreated(method, webPayUrlConfig, binding.webViewGatewayCreditCard)
    }

    override fun navigation(it: NavigationEvent<*>) {
        when (it.code) {
            PaymentGatewayViewModel.TOOLBAR_TITLE -> binding.customPrimaryToolbar.title = (it.data as CustomPrimaryToolbarTitle).title
            PaymentGatewayViewModel.SUCCESS, PaymentGatewayViewModel.ON_BACK_PRESSED -> finishWith(it.data as PaymentGatewayNavigationEvent)
        }
    }

    private fun finishWith(event: PaymentGatewayNavigationEvent) {
        val data = Intent().putExtra(PAYMENT_METHOD, paymentMethod)
        setResult(if (event.success) event.result else Activity.RESULT_CANCELED, data)
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (::viewModel.isInitialized) viewModel.handleCalendar()
    }

    override fun onPause() {
        super.onPause()
        if (::viewModel.isInitialized) viewModel.setCalendar(Calendar.getInstance())
    }

    companion object {
        private const val PAYMENT_METHOD = "payment_method_online_selected"
        private const val WEBPAY_SESSION_URL = "webpay_session_url"
        private const val WEBPAY_TOKEN = "webpay_token"
        private const val WEBPAY_TRANSACTION_TYPE = "webpay_transaction_type"

        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, PaymentGatewayActivity::class.java)
    }
}
