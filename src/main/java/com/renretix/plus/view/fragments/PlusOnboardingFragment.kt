/*
 * Shows the subscription onboarding screen, fed by PlusStatusViewModel: a swipeable pager of plan
 * pages with a tab indicator, a subscribe button, a struck-through promotion fee and promotion
 * text. initViewModel must resolve the view model before onCreateView binds it and calls initView,
 * which connects LiveData observers to the views. The selected page is written back to the view
 * model's actualPage and read again whenever planInfo emits, so a rebuilt adapter reopens on the
 * last page. Once the view exists, a screen-opened event is reported.
 */
package com.renretix.plus.view.fragments

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.renretix.R
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.databinding.FragmentPlusOnboardingBinding
import com.renretix.extensions.getUiComponent
import com.renretix.models.models.plus.PlanInfo
import com.renretix.plus.view.adapters.OnboardingPagerAdapter
import com.renretix.plus.viewmodel.PlusStatusViewModel

class PlusOnboardingFragment : BaseMVVMFragment<FragmentPlusOnboardingBinding>() {
    companion object {
        fun getInstance(): PlusOnboardingFragment {
            return PlusOnboardingFragment()
        }
    }

    private lateinit var viewModel: PlusStatusViewModel

    override fun getLayout(): Int {
        return R.layout.fragment_plus_onboarding
    }

    /**
     * Throws ClassCastException with the invalid-activity message when there is no host activity
     * or getViewModel returns null. viewModel is lateinit, so any later read fails if this method
     * did not complete.
     */
    override fun initViewModel() {
        val activity = activity
        if (activity != null) {
            val statusViewModel = getViewModel(PlusStatusViewModel::class.java, true)
            if (statusViewModel != null) {
                viewModel = statusViewModel
                return
            }
        }
        throw ClassCastException(getString(R.string.invalid_activity))
    }

    override fun initializeInjector() {
        activity?.getUiComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is read only after this call, so the call must stay first.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.viewModel = viewModel
        initView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackScreenOpened()
    }

    private fun initView() {
        // The OR keeps the view's existing paint flags and only adds the strike-through.
        binding.plusOnboardingPromotionFee.paintFlags = binding.plusOnboardingPromotionFee.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Each planInfo emission replaces the adapter, which resets the pager, so currentItem is
        // restored from actualPage. For example, if the user swiped to page 2, a new emission
        // rebuilds the pages and jumps back to page 2.
        viewModel.planInfo.observe(viewLifecycleOwner, object : Observer<PlanInfo> {
            override fun onChanged(planInfo: PlanInfo) {
                val binding = binding
                val onboardingPagerAdapter = OnboardingPagerAdapter(planInfo)
                binding.plusOnboardingViewPager.adapter = onboardingPagerAdapter
                binding.plusOnboardingViewPager.currentItem = viewModel.actualPage
            }
        })
        // Only the "menu" origin swaps the close icon for a back arrow; any other value keeps the
        // icon from the layout.
        if (viewModel.origin == "menu") {
            binding.plusOnboardingCloseButton.setImageResource(R.drawable.ic_arrow_back)
        }
        binding.plusOnboardingTabIndicator.setupWithViewPager(binding.plusOnboardingViewPager)
        val promotionObserver = Observer<Boolean> { hasPromotion ->
            binding.plusOnboardingPromotionText.visibility = if (hasPromotion) View.VISIBLE else View.GONE
        }
        viewModel.hasPromotion.observe(viewLifecycleOwner, promotionObserver)
        viewModel.buttonSubscribeText.observe(viewLifecycleOwner, Observer { string ->
            binding.plusOnboardingSubscribeButton.text = string
        })

        viewModel.promotionFeeText.observe(viewLifecycleOwner, Observer { string ->
            binding.plusOnboardingPromotionFee.text = string
        })

        binding.plusOnboardingViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Keeps actualPage current so the planInfo observer above can restore the position.
            override fun onPageSelected(position: Int) {
                viewModel.actualPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
