package com.renretix.review.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renretix.baseui.components.views.error.ButtonTouchedCallback
import com.renretix.review.R
import com.renretix.review.businesslogic.viewmodels.ReviewOpinionViewModel
import com.renretix.review.databinding.RestActivityReviewOrderOpinionBinding
import com.renretix.review.view.uimodels.ExtraKey
import com.renretix.review.view.uimodels.ViewState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The review the user left for an order (written from its caller, FlowImpl.goToSeeReviewOpinion,
 * which opens it with the order's hash and date): the data-bound opinion layout over
 * ReviewOpinionViewModel, whose error view retries the request.
 */
class ReviewOpinionActivity : AppCompatActivity() {

    private val viewModel: ReviewOpinionViewModel by viewModel()

    private lateinit var binding: RestActivityReviewOrderOpinionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RestActivityReviewOrderOpinionBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        binding.customPrimaryToolbarReview.setNavigationClickListener { finish() }
        with(binding.errorView) {
            setTitle(R.string.review_error_title)
            setPrimaryButtonText(R.string.review_error_retry)
            setOnButtonTouchedCallback(object : ButtonTouchedCallback {
                override fun onButtonTouched(type: ButtonTouchedCallback.ButtonType) {
                    viewModel.requestReview(ViewState.LOADING)
                }
            })
        }

        viewModel.initData(
            intent.getStringExtra(ExtraKey.ORDER_HASH).orEmpty(),
            intent.getStringExtra(ExtraKey.ORDER_DATE).orEmpty(),
        )
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context, orderHash: String, orderDate: String): Intent =
            Intent(context, ReviewOpinionActivity::class.java)
                .putExtra(ExtraKey.ORDER_HASH, orderHash)
                .putExtra(ExtraKey.ORDER_DATE, orderDate)
    }
}
