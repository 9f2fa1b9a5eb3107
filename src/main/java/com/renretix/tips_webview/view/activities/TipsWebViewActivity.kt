/*
 * Hosts the tips web page: on creation it shows a progress bar, passes the intent's parameter map
 * to the view model and asks it for the URL. When the URL arrives through LiveData, the progress
 * bar hides and a WebViewFragment for that URL replaces the container, with the injected
 * JavaScript bridge attached. Web events come back through handleWebEvent, where a CLOSE event
 * finishes the activity.
 */
package com.renretix.tips_webview.view.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.renretix.base_webview.ui.WebViewFragment
import com.renretix.commons.util.extensions.observe
import com.renretix.tips_webview.businesslogic.handlers.webinterfaces.TipsJavaWebInterface
import com.renretix.tips_webview.businesslogic.handlers.webinterfaces.TipsWebEventHandler
import com.renretix.tips_webview.businesslogic.managers.Environment
import com.renretix.tips_webview.businesslogic.managers.TipsBaseUrls
import com.renretix.tips_webview.businesslogic.viewmodels.TipsWebViewModelImpl
import com.renretix.vouchers_section.providers.WebUrlProviderImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tipsbinding.TipsWebViewBinding
import tipsviewmodel.BaseTipsWebViewModel
import viewutils.gone
import viewutils.visible

@AndroidEntryPoint
internal class TipsWebViewActivity : Hilt_TipsWebViewActivity(), TipsWebEventHandler {

    private lateinit var binding: TipsWebViewBinding
    /**
     * The factory always builds the view model with the production base URL, regardless of build
     * type.
     */
    private val tipsWebViewModel: BaseTipsWebViewModel by viewModels<TipsWebViewModelImpl> {
        viewModelFactory { initializer { TipsWebViewModelImpl(WebUrlProviderImpl(TipsBaseUrls.WEB_APPS.getUrl(Environment.PROD))) } }
    }
    private var webViewFragment: WebViewFragment? = null

    @Inject
    lateinit var tipsJavaWebInterface: TipsJavaWebInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TipsWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressBar.visible()
        observe(this, tipsWebViewModel.urlResult, ::showWebViewFragment)
        // The extra under tipsWebParams is cast unchecked to a string map before the URL is
        // requested.
        tipsWebViewModel.setTipsParams(intent.extras?.get("tipsWebParams") as Map<String, String>)
        tipsWebViewModel.loadWebUrl()
    }

    private fun showWebViewFragment(url: String) {
        // The progress bar is hidden even if no fragment is created below.
        binding.progressBar.gone()
        // newFragmentInstance may return null, in which case nothing is attached or committed and
        // webViewFragment stays null.
        webViewFragment = WebViewFragment.ConfigBuilder().newFragmentInstance(url)?.also {
            // The bridge is given this activity, which implements TipsWebEventHandler, before the
            // fragment receives it.
            tipsJavaWebInterface.attachTo(this)
            it.addJavaWeb(tipsJavaWebInterface)
            supportFragmentManager.beginTransaction().apply {
                replace(binding.tipsWebView.id, it, null)
                commit()
            }
        }
    }

    override fun handleWebEvent(map: Map<String, Any>) {
        // Only the string CLOSE under the event key acts; every other map is ignored.
        if (map["event"] == "CLOSE") {
            finish()
        }
    }

    companion object
}
