package com.renretix.onboarding.view.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.renretix.commons.flows.feedback.FeedbackFlows
import com.renretix.onboarding.businesslogic.viewmodels.OnBoardingFlowViewModel
import com.renretix.onboarding.databinding.ActivityOnboardingFlowBinding
import com.renretix.onboarding.view.fragments.InterstitialLoaderFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The onboarding screen: asks the view model whether a survey starts, opens it in the feedback flow, shows the
 * interstitial loader after the answers and tells OnBoardingFlowNavigation (through onBoardingStatusSharedFlow) when
 * the flow is over.
 */
class OnBoardingFlowActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardingFlowBinding

    private val viewModel: OnBoardingFlowViewModel by viewModel()

    private val feedbackFlows: FeedbackFlows by inject()

    private var isShowingInterstitialLoader = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            viewModel.eventsFlow.collect { onEvent(it) }
        }
        if (savedInstanceState == null) {
            viewModel.startMyOnBoarding()
        }
    }

    private fun onEvent(event: OnBoardingFlowViewModel.Events) {
        when (event) {
            is OnBoardingFlowViewModel.Events.StartFeedbackFlow ->
                feedbackFlows.goToFeedbackWebSurvey(this, event.surveyData)

            is OnBoardingFlowViewModel.Events.ShowInterstitialLoader -> showInterstitialLoader(event.timeInMillis)

            OnBoardingFlowViewModel.Events.FinishOnBoardingFlow -> finishOnBoardingFlow()
        }
    }

    private fun showInterstitialLoader(timeInMillis: Long) {
        binding.pbLoading.visibility = View.GONE
        isShowingInterstitialLoader = true
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, InterstitialLoaderFragment.newInstance(timeInMillis))
            .commitAllowingStateLoss()
    }

    private fun finishOnBoardingFlow() {
        onBoardingStatusSharedFlow.tryEmit(FlowStatus.FINISHED)
        finish()
    }

    @Deprecated("The feedback flow answers through startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.attendOnFeedbackReviewResult(resultCode, data)
    }

    /**
     * The interstitial loader closes itself with a back press once its time is over: that ends the flow.
     */
    @Deprecated("Kept for the loader's onBackPressed call")
    override fun onBackPressed() {
        if (isShowingInterstitialLoader) {
            finishOnBoardingFlow()
        } else {
            super.onBackPressed()
            onBoardingStatusSharedFlow.tryEmit(FlowStatus.FINISHED)
        }
    }

    enum class FlowStatus {
        FINISHED
    }

    companion object {
        val onBoardingStatusSharedFlow = MutableSharedFlow<FlowStatus>(extraBufferCapacity = 1)

        fun getIntent(context: Context): Intent = Intent(context, OnBoardingFlowActivity::class.java).apply {
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
