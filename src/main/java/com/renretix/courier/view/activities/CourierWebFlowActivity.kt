package com.renretix.courier.view.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.renretix.courier.businesslogic.handlers.navigation.CourierFlowHandler
import com.renretix.courier.businesslogic.handlers.webnavigation.CourierWebFormNavigation
import com.renretix.courier.businesslogic.handlers.webnavigation.OnGoToCheckoutExecuted
import com.renretix.courier.businesslogic.handlers.webtracking.CourierWebFormInterface
import com.renretix.courier.businesslogic.viewmodels.CourierWebFormViewModel
import com.renretix.courier.databinding.CourierActivityWebFlowBinding
import com.renretix.courier.databinding.CourierActivityWebFormBinding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The courier web flow (written from its callers: CourierFlowHandler opens it for a result with
 * request code 146 and a "flowType" extra): the courier web form in a web view with the form's
 * two bridges, CourierWebFormNavigation (order status, checkout, close) and CourierWebFormInterface
 * (tracking). Leaving the screen lets the handler open the form again.
 */
class CourierWebFlowActivity : AppCompatActivity(), PeyaKoinComponent {

    private val viewModel: CourierWebFormViewModel by viewModel()
    private val courierFlowHandler: CourierFlowHandler by inject()
    private val webFormNavigation: CourierWebFormNavigation by inject()
    private val webFormInterface: CourierWebFormInterface by inject()

    private lateinit var binding: CourierActivityWebFlowBinding
    private lateinit var formBinding: CourierActivityWebFormBinding

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CourierActivityWebFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        formBinding = CourierActivityWebFormBinding.inflate(layoutInflater, binding.courierWebFragment, true)

        webFormNavigation.setFinishFormAction { finish() }
        webFormNavigation.onGoToCheckout = object : OnGoToCheckoutExecuted {
            override fun goToCheckout(cartId: String, partnerId: Long) {
                runOnUiThread { viewModel.goToCheckout(this@CourierWebFlowActivity, cartId, partnerId) }
            }
        }
        with(formBinding.wvCourierForm) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            addJavascriptInterface(webFormNavigation, webFormNavigation.getTag())
            addJavascriptInterface(webFormInterface, CourierWebFormInterface.TAG)
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    formBinding.viewLoader.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    formBinding.viewLoader.visibility = View.GONE
                }
            }
        }
        formBinding.viewError.buttonAction = { viewModel.loadForm(flowType()) }

        viewModel.formUrl.observe(this) { url ->
            formBinding.viewError.visibility = View.GONE
            formBinding.wvCourierForm.loadUrl(url)
        }
        viewModel.error.observe(this) { failed ->
            formBinding.viewError.visibility = if (failed) View.VISIBLE else View.GONE
        }
        viewModel.loadForm(flowType())
    }

    private fun flowType(): String? = intent.getStringExtra(FLOW_TYPE)

    override fun onDestroy() {
        courierFlowHandler.setIsCourierFormOpen(false)
        super.onDestroy()
    }

    companion object {
        const val FLOW_TYPE = "flowType"

        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, CourierWebFlowActivity::class.java)
    }
}
