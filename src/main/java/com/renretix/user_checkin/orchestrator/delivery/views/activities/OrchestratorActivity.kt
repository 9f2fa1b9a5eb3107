package com.renretix.user_checkin.orchestrator.delivery.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.view.Gravity
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renretix.commons.flows.onboarding.OnCompleteOnBoardingFlow
import com.renretix.user_checkin.orchestrator.delivery.flow.OrchestratorInternalNavigation
import com.renretix.user_checkin.orchestrator.delivery.viewmodels.OrchestratorViewModel
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow.OrchestratorState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The check-in's entry screen, which the splash opens (CheckInOrchestratorFlowImpl): while it is in front it shows a
 * loader, runs the orchestrator's chain (OrchestratorViewModel) and opens the screen each state names through the
 * check-in's internal navigation: the country picker, the sign-in, the user intel onboarding, or home when the chain
 * is done (this screen then closes). Coming back from a step runs the chain again, which goes on past the steps done.
 */
@AndroidEntryPoint
class OrchestratorActivity : Hilt_OrchestratorActivity(), OnCompleteOnBoardingFlow {

    @Inject
    lateinit var internalNavigation: OrchestratorInternalNavigation

    private val viewModel: OrchestratorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply {
            addView(ProgressBar(context), FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch(start = CoroutineStart.UNDISPATCHED) { viewModel.states().collect { onState(it) } }
                viewModel.execute()
            }
        }
    }

    private fun onState(state: OrchestratorState) {
        when (state) {
            OrchestratorState.SelectCountry -> internalNavigation.gotoCountries(this)
            OrchestratorState.Authenticate -> internalNavigation.gotoUserIRL(this)
            OrchestratorState.UserIntel -> internalNavigation.gotoUserIntel(this)
            OrchestratorState.FinishOnBoarding -> {
                internalNavigation.gotoHome(this)
                finish()
            }
        }
    }

    /** The user intel onboarding ended: the chain runs again as this screen comes back to the front. */
    override fun onCompleteOnBoardingFlow() = Unit

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, OrchestratorActivity::class.java)
    }
}
