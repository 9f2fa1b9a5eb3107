/*
 * Shows a variant onboarding screen without a pager: a close button, a subscribe button and a
 * struck-through promotion fee. It is bound to PlusStatusViewModel and
 * PlusOnboardingVariationViewModel. initViewModel resolves both, then onCreateView hands them to
 * the binding, and then initView connects status LiveData to the views. The observers are scoped
 * to the view lifecycle, so they are dropped when the view is destroyed and not duplicated when it
 * is rebuilt.
 */
package com.renretix.plus.view.fragments

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.renretix.R
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.databinding.FragmentPlusOnboardingVariationBinding
import com.renretix.extensions.getUiComponent
import com.renretix.extensions.setVisible
import com.renretix.plus.viewmodel.PlusOnboardingVariationViewModel
import com.renretix.plus.viewmodel.PlusStatusViewModel

class PlusOnboardingVariationFragment : BaseMVVMFragment<FragmentPlusOnboardingVariationBinding>() {

    private lateinit var statusViewModel: PlusStatusViewModel
    private lateinit var onboardingViewModel: PlusOnboardingVariationViewModel

    companion object {
        fun getInstance(): PlusOnboardingVariationFragment {
            return PlusOnboardingVariationFragment()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_plus_onboarding_variation
    }

    /**
     * Throws ClassCastException when there is no activity or the status view model is null. The
     * variation view model is fetched only afterwards.
     */
    override fun initViewModel() {
        val activity = activity
        if (activity != null) {
            val viewModel = getViewModel(PlusStatusViewModel::class.java, true)
            if (viewModel != null) {
                statusViewModel = viewModel
                onboardingViewModel = getViewModel(PlusOnboardingVariationViewModel::class.java, false)
                return
            }
        }
        throw ClassCastException(getString(R.string.invalid_activity))
    }

    override fun initializeInjector() {
        activity?.getUiComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is used only after this base call, and both lateinit view models must already be
        // set by this point.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.statusViewModel = statusViewModel
        binding.onboardingViewModel = onboardingViewModel
        initView()
        return binding.root
    }

    private fun initView() {
        // Adds the strike-through on top of the existing paint flags.
        binding.plusOnboardingPromotionFee.paintFlags = binding.plusOnboardingPromotionFee.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        if (statusViewModel.origin == "menu") {
            binding.plusOnboardingCloseButton.setImageResource(R.drawable.ic_arrow_back)
        }
        statusViewModel.buttonSubscribeText.observe(viewLifecycleOwner, Observer { string ->
            binding.plusOnboardingSubscribeButton.text = string
        })
        // The promotion flag decides whether plusOnboardingSubscriptionFee is shown, and each
        // emission re-applies it.
        statusViewModel.hasPromotion.observe(viewLifecycleOwner, Observer {
            binding.plusOnboardingSubscriptionFee.setVisible(it)
        })
        statusViewModel.promotionFeeText.observe(viewLifecycleOwner, Observer { string ->
            binding.plusOnboardingPromotionFee.text= string
        })
    }
}
