package com.renretix.checkout.view.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.views.BaseMVVMActivity
import com.renretix.checkout.R
import com.renretix.checkout.businesslogic.handlers.webnavigation.CheckoutWebFormNavigation
import com.renretix.checkout.businesslogic.handlers.webtracking.CheckoutWebFormInterface
import com.renretix.checkout.businesslogic.viewmodels.CheckoutWebFormViewModel
import com.renretix.checkout.databinding.CheckoutActivityWebFormBinding
import com.renretix.checkout.utils.CHECKOUT_CART_ID
import com.renretix.checkout.utils.CHECKOUT_WEBVIEW_ORIGIN
import com.renretix.models.extensions.empty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The web checkout (CheckoutDeeplinkHandler opens it when the web checkout flag is on): the checkout form of the
 * cart [CHECKOUT_CART_ID] in a WebView, with the order-status navigation and the web tracking exposed to the page. Without a cart
 * the form has no address and the error view shows instead.
 */
class CheckoutWebFormActivity : BaseMVVMActivity(), CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    private lateinit var binding: CheckoutActivityWebFormBinding
    private val viewModel by viewModel<CheckoutWebFormViewModel>()
    private val checkoutWebFormNavigation: CheckoutWebFormNavigation by inject()
    private val checkoutWebFormInterface: CheckoutWebFormInterface by inject()
    private var goBackEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.checkout_activity_web_form)
        binding.lifecycleOwner = this
        binding.customPrimaryToolbar.apply {
            setTitle(R.string.checkout_title)
            setNavigationClickListener(this@CheckoutWebFormActivity)
        }
        observeNavigation()
        val cartId = intent.getStringExtra(CHECKOUT_CART_ID)
        val origin = intent.getStringExtra(CHECKOUT_WEBVIEW_ORIGIN) ?: String.empty()
        loadForm(viewModel.getFormUrl(cartId, origin))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadForm(formUrl: String) {
        if (formUrl.isEmpty()) {
            binding.wvCheckoutForm.visibility = View.GONE
            binding.viewLoader.visibility = View.GONE
            binding.viewError.visibility = View.VISIBLE
            return
        }
        binding.viewError.visibility = View.GONE
        binding.viewLoader.visibility = View.VISIBLE
        binding.wvCheckoutForm.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            addJavascriptInterface(checkoutWebFormNavigation, JAVASCRIPT_INTERFACE)
            // The page's tracking events go to the app's tracker through the checkout's web tracking interface.
            addJavascriptInterface(checkoutWebFormInterface, CheckoutWebFormInterface.TAG)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.viewLoader.visibility = View.GONE
                }
            }
            loadUrl(formUrl)
        }
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(this) { event ->
            when (event.code) {
                CheckoutWebFormViewModel.ON_BACK_PRESSED -> goBackEnabled = event.data as? Boolean ?: true
                CheckoutWebFormViewModel.SUCCESS -> (event.data as? Long)?.let { orderId ->
                    viewModel.goToOrderStatus(orderId, checkoutWebFormNavigation)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onNavigationIconClick() {
        onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The form's own steps go back inside the page while it allows it; from its first step the screen closes.
        if (goBackEnabled && binding.wvCheckoutForm.canGoBack()) {
            binding.wvCheckoutForm.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /** The name under which the page calls the order-status navigation. */
        const val JAVASCRIPT_INTERFACE = "CheckoutWebFormNavigation"

        @JvmStatic
        fun getIntent(activity: Activity): Intent = Intent(activity, CheckoutWebFormActivity::class.java)
    }
}
