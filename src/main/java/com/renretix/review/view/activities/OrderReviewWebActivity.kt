package com.renretix.review.view.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.review.businesslogic.handlers.webnavigation.ReviewWebNavigationInterface
import com.renretix.review.businesslogic.handlers.webtracking.ReviewWebInterface
import com.renretix.review.businesslogic.viewmodels.OrderReviewWebViewModel
import com.renretix.review.databinding.WebReviewActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The order's web review (written from its caller, ReviewFlowHandler, which opens it with the
 * order's survey data): the feedback web form in a web view, with the page's two bridges,
 * ReviewWebNavigation (close the form) and ReviewWebInterface (tracking).
 */
class OrderReviewWebActivity : AppCompatActivity(), PeyaKoinComponent {

    private val viewModel: OrderReviewWebViewModel by viewModel()
    private val webNavigation: ReviewWebNavigationInterface by inject()
    private val webInterface: ReviewWebInterface by inject()

    private lateinit var binding: WebReviewActivityBinding

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebReviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(viewModel) {
            orderId = intent.getLongExtra(ORDER_ID, 0L)
            orderDate = intent.getStringExtra(ORDER_DATE)
            orderType = intent.getStringExtra(ORDER_TYPE)
            surveyId = intent.getStringExtra(SURVEY_ID)
            resourceId = intent.getStringExtra(RESOURCE_ID)
            businessType = intent.getStringExtra(BUSINESS_TYPE)
            vendorName = intent.getStringExtra(VENDOR_NAME)
            isNewVertical = intent.getBooleanExtra(IS_NEW_VERTICAL, false)
            initialPolarRating = intent.getIntExtra(INITIAL_POLAR_RATING, ReviewFlows.PolarRating.NO_SELECTED.value)
            initialStarRating = intent.getIntExtra(INITIAL_STAR_RATING, ReviewFlows.StarRating.NO_SELECTED.value)
        }

        // The page's close call comes on a web view thread.
        webNavigation.setFinishFormAction { runOnUiThread { finish() } }
        with(binding.wvReview) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            addJavascriptInterface(webNavigation, ReviewWebNavigationInterface.TAG)
            addJavascriptInterface(webInterface, ReviewWebInterface.TAG)
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.reviewLoader.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.reviewLoader.visibility = View.GONE
                }
            }
            loadUrl(viewModel.getReviewUrl())
        }
    }

    companion object {
        private const val ORDER_ID = "order_id"
        private const val ORDER_DATE = "order_date"
        private const val ORDER_TYPE = "order_type"
        private const val SURVEY_ID = "survey_id"
        private const val RESOURCE_ID = "resource_id"
        private const val BUSINESS_TYPE = "business_type"
        private const val VENDOR_NAME = "vendor_name"
        private const val IS_NEW_VERTICAL = "is_new_vertical"
        private const val INITIAL_POLAR_RATING = "initial_polar_rating"
        private const val INITIAL_STAR_RATING = "initial_star_rating"

        @JvmStatic
        fun getIntent(
            context: Context,
            orderId: Long,
            orderDate: String?,
            orderType: String?,
            surveyId: String?,
            resourceId: String?,
            businessType: String?,
            vendorName: String?,
            isNewVertical: Boolean,
            initialPolarRating: ReviewFlows.PolarRating,
            initialStarRating: ReviewFlows.StarRating,
        ): Intent = Intent(context, OrderReviewWebActivity::class.java)
            .putExtra(ORDER_ID, orderId)
            .putExtra(ORDER_DATE, orderDate)
            .putExtra(ORDER_TYPE, orderType)
            .putExtra(SURVEY_ID, surveyId)
            .putExtra(RESOURCE_ID, resourceId)
            .putExtra(BUSINESS_TYPE, businessType)
            .putExtra(VENDOR_NAME, vendorName)
            .putExtra(IS_NEW_VERTICAL, isNewVertical)
            .putExtra(INITIAL_POLAR_RATING, initialPolarRating.value)
            .putExtra(INITIAL_STAR_RATING, initialStarRating.value)
    }
}
