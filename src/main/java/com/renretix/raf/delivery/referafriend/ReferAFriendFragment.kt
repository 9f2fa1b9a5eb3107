package com.renretix.raf.delivery.referafriend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.renretix.R
import databinding.FragmentReferafriendBinding

class ReferAFriendFragment : ReferAFriendBaseFragment<FragmentReferafriendBinding>() {

    /**
     * Scoped to the activity, so the fragment sees the same data the activity loads in
     * initViewModel.
     */
    val viewModel: ReferAFriendViewModel by activityViewModels()

    override val layoutResId: Int
        get() = R.layout.fragment_referafriend

    override fun observeViewModel() {
        viewModel.run {
            // Observers use the activity as owner, so they live as long as the activity rather
            // than this fragment's view.
            rafUIModel.observe(requireActivity()) { uiModel ->
                uiModel?.let {
                    updateView(uiModel)
                }
            }
            message.observe(requireActivity()) {
                showToastMessage(it)
            }
            status.observe(requireActivity()) {
                // Status holds a string resource id, resolved here before the toast is shown.
                showToastMessage(getString(it))
            }
            loadingVisibility.observe(requireActivity()) {
                showLoading(it)
            }
            // The screen load is tracked each time observers are attached.
            trackScreenLoaded()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textHowItWorks.setOnClickListener { viewModel.onHowItWorksCardClicked() }
        binding.textReward.setOnClickListener { viewModel.onRewardCardClicked() }
        binding.termsAndConditions.setOnClickListener { viewModel.onTermsCardClicked() }
        binding.ordersLayout.setOnClickListener {
            viewModel.onRewardsClicked()
        }
    }

    override fun clearBindings() {
        // Do nothing
    }
}
