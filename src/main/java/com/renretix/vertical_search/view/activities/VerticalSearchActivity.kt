package com.renretix.vertical_search.view.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.renretix.R
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.commons.flows.shopping.navarg.ShopDetailNavArg
import com.renretix.vertical_search.businesslogic.viewmodels.VerticalSearchViewModel
import com.renretix.vertical_search.utils.EVENT_GO_BACK
import com.renretix.vertical_search.utils.EVENT_PRODUCT_CLICKED
import com.renretix.vertical_search.utils.EVENT_RENDER_DONE
import com.renretix.vertical_search.utils.JsonConverter
import com.renretix.vertical_search.utils.KEY_EVENT
import com.renretix.vertical_search.utils.KEY_PAYLOAD
import com.renretix.vertical_search.utils.NO_ANIM_CODE
import com.renretix.vertical_search.utils.ORIGIN_VERTICAL_SEARCH
import com.renretix.vertical_search.view.callbacks.WebViewCallback
import com.renretix.vertical_search.view.web.VerticalSearchJavaWebInterface
import com.renretix.vertical_search.view.web.VerticalSearchWebViewClient
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The search inside a vertical (groceries, pharmacy...): a web page whose URL the view model assembles from the
 * business type and the searched text (or the given URL), and whose events (go back, a product chosen, render done)
 * arrive through the page's JavaScript interface.
 */
class VerticalSearchActivity : AppCompatActivity(), WebViewCallback {

    private val viewModel: VerticalSearchViewModel by viewModel()
    private val javaWebInterface: VerticalSearchJavaWebInterface by inject()
    private val jsonConverter: JsonConverter by inject()
    private val shopDetailFlows: ShopDetailFlows by inject()

    private lateinit var webView: WebView
    private lateinit var progress: ProgressBar

    private val businessType: String by lazy { intent.getStringExtra(EXTRA_BUSINESS_TYPE).orEmpty() }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vertical_search)
        title = intent.getStringExtra(EXTRA_TITLE)
        webView = findViewById(R.id.vertical_search_web_view)
        progress = findViewById(R.id.vertical_search_progress)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = VerticalSearchWebViewClient(this)
        javaWebInterface.onSendEvent = this
        webView.addJavascriptInterface(javaWebInterface, javaWebInterface.getTag())

        viewModel.urlSite.observe(this) { url -> webView.loadUrl(url) }
        val givenUrl = intent.getStringExtra(EXTRA_URL)
        if (givenUrl.isNullOrEmpty()) {
            viewModel.buildUrl(
                businessType,
                intent.getStringExtra(EXTRA_SEARCHED_TEXT),
                intent.getBooleanExtra(EXTRA_IS_ADULT, false),
            )
        } else {
            viewModel.postGivenUrl(givenUrl)
        }
    }

    /**
     * Called on the web view's JavaScript thread: view work goes to the main thread.
     */
    override fun onReceiveGenericEvent(eventData: HashMap<String, Any>) {
        runOnUiThread {
            when (eventData[KEY_EVENT]) {
                EVENT_GO_BACK -> finish()
                EVENT_RENDER_DONE -> progress.visibility = View.GONE
                EVENT_PRODUCT_CLICKED -> openProduct(eventData[KEY_PAYLOAD])
            }
        }
    }

    private fun openProduct(payload: Any?) {
        val product = jsonConverter.getProduct(jsonConverter.getJsonString(payload)) ?: return
        val campaignsJson = product.campaigns?.let { jsonConverter.getJsonString(it) }
        shopDetailFlows.startShopDetail(this, product.shopId, businessType) {
            ShopDetailNavArg.Builder().withShopId(product.shopId)
                .withBusinessType(businessType)
                .withOrigin(ORIGIN_VERTICAL_SEARCH)
                .withProductId(product.id)
                .withCampaignsJson(campaignsJson)
        }
    }

    override fun onWebViewError() {
        progress.visibility = View.GONE
    }

    override fun onDestroy() {
        javaWebInterface.onSendEvent = null
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(NO_ANIM_CODE, NO_ANIM_CODE)
    }

    companion object {
        private const val EXTRA_BUSINESS_TYPE = "vertical_search_business_type"
        private const val EXTRA_SEARCHED_TEXT = "vertical_search_searched_text"
        private const val EXTRA_TITLE = "vertical_search_title"
        private const val EXTRA_IS_ADULT = "vertical_search_is_adult"
        private const val EXTRA_URL = "vertical_search_url"

        fun getIntent(
            context: Context,
            businessType: String,
            searchedText: String,
            title: String,
            isAdult: Boolean,
            url: String?,
        ): Intent = Intent(context, VerticalSearchActivity::class.java)
            .putExtra(EXTRA_BUSINESS_TYPE, businessType)
            .putExtra(EXTRA_SEARCHED_TEXT, searchedText)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_IS_ADULT, isAdult)
            .putExtra(EXTRA_URL, url)
    }
}
