package com.renretix.loyalty_program.delivery.userstatus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.renretix.base_webview.ui.WebViewLayout
import com.renretix.loyalty_program.databinding.ProgramStatusActivityBinding
import com.renretix.loyalty_program.delivery.webview.LoyaltyWebViewClient
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's loyalty program status (written from its caller, LoyaltyProgramFlowsImpl, which opens
 * it with the loyalty web URL and the origin): the loyalty web page in the screen's container, with
 * the LoaderInterface bridge that hides the native loader once the page is ready.
 */
class ProgramStatusActivity : AppCompatActivity() {

    private val viewModel: ProgramStatusViewModel by viewModel()

    private lateinit var binding: ProgramStatusActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgramStatusActivityBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        val webLayout = WebViewLayout.ConfigBuilder()
            .enableNavigationBackFromWebView(true)
            .enableDomStorage()
            .disableLoadingDefaultAnimation()
            .build(this, intent.getStringExtra(WEB_URL).orEmpty())
        webLayout.setCustomWebViewClient(LoyaltyWebViewClient())
        webLayout.addJavascriptInterface(viewModel.loaderInterface)
        binding.fragment.addView(webLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    companion object {
        private const val WEB_URL = "web_url"
        private const val ORIGIN = "origin"

        @JvmStatic
        fun getIntent(activity: Activity, webUrl: String, origin: String): Intent =
            Intent(activity as Context, ProgramStatusActivity::class.java)
                .putExtra(WEB_URL, webUrl)
                .putExtra(ORIGIN, origin)
    }
}
