package com.renretix.helpcenter.view.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.helpcenter.R
import com.renretix.helpcenter.businesslogic.handlers.HCBridgeConfiguration
import com.renretix.helpcenter.businesslogic.viewmodels.HelpCenterViewModel
import com.renretix.helpcenter.utils.Constants
import com.renretix.helpcenter.utils.interfaces.BridgeAppInterface
import com.renretix.helpcenter.utils.interfaces.HelpCenterInterface
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The help center's web page for an order (and a case, when a link names one), written from
 * HelpCenterController's use: it asks HelpCenterViewModel for the page, loads it with the page's
 * two bridges (the survey payload recorder and the help center's message bridge) and closes its
 * screen when the page asks to.
 */
class HelpCenterWebFragment : Fragment(), HCBridgeConfiguration, PeyaKoinComponent {

    private val viewModel: HelpCenterViewModel by viewModel()
    private val helpCenterInterface: HelpCenterInterface by inject()

    private var webView: WebView? = null
    private var errorView: TextView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val web = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            addJavascriptInterface(helpCenterInterface, Constants.RECORDER_INTERFACE)
            addJavascriptInterface(BridgeAppInterface(this@HelpCenterWebFragment), Constants.BRIDGE_INTERFACE)
        }
        val error = TextView(context).apply {
            setText(R.string.error_generic)
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        webView = web
        errorView = error
        return FrameLayout(context).apply {
            addView(web, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(error, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.helpCenterUrl.observe(viewLifecycleOwner) { webView?.loadUrl(it) }
        viewModel.helpCenterError.observe(viewLifecycleOwner) { if (it) showHelpCenterError() }
        val args = requireArguments()
        viewModel.loadHelpCenterUrl(args.getLong(Constants.ORDER_ID), args.getString(Constants.CASE_ID).orEmpty())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView?.destroy()
        webView = null
        errorView = null
    }

    override fun closeHelpCenter() {
        activity?.runOnUiThread { activity?.finish() }
    }

    override fun showHelpCenterError() {
        activity?.runOnUiThread {
            webView?.visibility = View.GONE
            errorView?.visibility = View.VISIBLE
        }
    }

    /**
     * Answers the page's message with the message types this host handles.
     */
    override fun notifyReceiveMessage(type: String, id: String) {
        val message = JsonObject().apply {
            addProperty(Constants.MESSAGE_TYPE, type)
            addProperty(Constants.MESSAGE_ID, id)
            add(Constants.MESSAGE_PAYLOAD, JsonObject().apply {
                add(Constants.SUPPRTED_MESSAGE_TYPES, JsonArray().apply {
                    add(Constants.HELPCENTER_ASKS_FOR_SHUTDOWN)
                    add(Constants.HELPCENTER_INIT_FAILED)
                })
            })
        }
        activity?.runOnUiThread { webView?.evaluateJavascript("window.postMessage($message, '*');", null) }
    }

    companion object {
        fun newInstance(orderId: Long, caseId: String): HelpCenterWebFragment = HelpCenterWebFragment().apply {
            arguments = Bundle().apply {
                putLong(Constants.ORDER_ID, orderId)
                putString(Constants.CASE_ID, caseId)
            }
        }
    }
}
