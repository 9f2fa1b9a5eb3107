package com.renretix.raf.delivery.referafriend

import android.os.Bundle
import android.view.View
import com.renretix.R
import com.renretix.raf.commons.RafNavigation
import com.renretix.raf.databinding.FragmentReferafriendBinding
import com.renretix.raf.delivery.rules.ErrorMessageObserver
import com.renretix.raf.domain.entities.RafUIModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReferAFriendFragment : ReferAFriendBaseFragment<FragmentReferafriendBinding>() {

    /**
     * Scoped to the activity, so the fragment sees the same data the activity loads in
     * initViewModel.
     */
    val viewModel: ReferAFriendViewModel by sharedViewModel()

    override val layoutResId: Int
        get() = R.layout.fragment_referafriend

    override fun observeViewModel() {
        viewModel.run {
            // Observers use the fragment's view lifecycle as owner, so they live as long as
            // this fragment's view.
            rafUIModel.observe(viewLifecycleOwner) { uiModel ->
                uiModel?.let {
                    updateView(uiModel)
                }
            }
            message.observe(viewLifecycleOwner) {
                showToastMessage(it)
            }
            // A failed load is told by the error observer; the rules and terms statuses open their screens.
            status.observe(viewLifecycleOwner, ErrorMessageObserver(requireActivity()))
            status.observe(viewLifecycleOwner) { openStatusScreen(it) }
            loadingVisibility.observe(viewLifecycleOwner) {
                showLoading(it)
            }
            // The screen load is tracked each time observers are attached.
            trackScreenLoaded()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewRules.setOnClickListener { viewModel.onRulesClicked() }
        binding.viewTermsConditions.setOnClickListener { viewModel.onInfoClicked() }
        binding.buttonShare.setOnClickListener { viewModel.shareReferralCode(requireActivity()) }
        binding.buttonCopyCode.setOnClickListener { viewModel.copyReferralCode(requireActivity()) }
    }

    /**
     * Shows the advocate: its description, its code (the code row only when there is one), the
     * share button's title, and the rules and terms rows when the advocate has them.
     */
    private fun updateView(uiModel: RafUIModel) = with(binding) {
        val advocate = uiModel.advocate
        val hasCode = !advocate.giftCode.isNullOrEmpty()
        textDescription.text = advocate.description
        textCode.text = advocate.giftCode
        viewCodeContainer.visibility = if (hasCode) View.VISIBLE else View.GONE
        buttonShare.text = getString(uiModel.buttonTitleResId)
        viewRules.visibility = if (advocate.rules != null) View.VISIBLE else View.GONE
        viewTermsConditions.visibility = if (advocate.termsAndConditions != null) View.VISIBLE else View.GONE
        noTermsConditionsAndNoRulesSpace.visibility =
            if (advocate.rules == null && advocate.termsAndConditions == null) View.VISIBLE else View.GONE
    }

    private fun openStatusScreen(status: String) {
        val advocate = viewModel.rafUIModel.value?.advocate ?: return
        when (status) {
            ReferAFriendViewModel.SHOW_RULES ->
                advocate.rules?.let { RafNavigation.gotoReferAFriendRules(requireActivity(), it) }
            ReferAFriendViewModel.SHOW_TERMS_CONDITIONS ->
                advocate.termsAndConditions?.let { RafNavigation.gotoReferAFriendTermsConditions(requireActivity(), it) }
        }
    }

    override fun clearBindings() {
        // Do nothing
    }
}
