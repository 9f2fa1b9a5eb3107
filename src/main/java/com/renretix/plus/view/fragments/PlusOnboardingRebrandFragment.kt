/*
 * Binds the rebrand onboarding layout to two view models: PlusStatusViewModel, requested with
 * true, and PlusOnboardingRebrandViewModel, requested with false. The fragment only assigns them
 * to the binding and leaves their use to the layout.
 */
package com.renretix.plus.view.fragments

import android.os.Bundle
import android.view.View
import com.renretix.R
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.databinding.FragmentPlusOnboardingRebrandBinding
import com.renretix.extensions.getUiComponent
import com.renretix.plus.viewmodel.PlusOnboardingRebrandViewModel
import com.renretix.plus.viewmodel.PlusStatusViewModel

class PlusOnboardingRebrandFragment : BaseMVVMFragment<FragmentPlusOnboardingRebrandBinding>() {

    private lateinit var statusViewModel: PlusStatusViewModel
    private lateinit var onboardingViewModel: PlusOnboardingRebrandViewModel

    companion object {
        fun getInstance() = PlusOnboardingRebrandFragment()
    }

    override fun getLayout(): Int = R.layout.fragment_plus_onboarding_rebrand

    /**
     * Throws ClassCastException when there is no activity or the status view model is null. The
     * onboarding view model is fetched only after that check passes.
     */
    override fun initViewModel() {
        val activity = activity
        if (activity != null) {
            val viewModel = getViewModel(PlusStatusViewModel::class.java, true)
            if (viewModel != null) {
                statusViewModel = viewModel
                onboardingViewModel = getViewModel(PlusOnboardingRebrandViewModel::class.java, false)
                return
            }
        }
        throw ClassCastException(getString(R.string.invalid_activity))
    }

    override fun initializeInjector() {
        activity?.getUiComponent()?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both binding variables are set before super.onViewCreated, so they are already in place
        // when the base class's handling runs.
        binding.statusViewModel = statusViewModel
        binding.onboardingViewModel = onboardingViewModel
        super.onViewCreated(view, savedInstanceState)
    }
}
