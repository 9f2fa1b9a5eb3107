/*
 * Backs a subscribed-status screen that binds both a PlusStatusViewModel and a
 * StatusSubscribedViewModel to its layout. It uses the same menu-origin icon swap as
 * StatusSubscribedFragment but makes no trackScreenOpened call. initViewModel fills both lateinit
 * fields, which onCreateView then reads.
 */
package com.renretix.plus.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renretix.R
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.databinding.FragmentStatusSubscribedRebrandBinding
import com.renretix.extensions.getUiComponent
import com.renretix.plus.viewmodel.PlusStatusViewModel
import com.renretix.plus.viewmodel.StatusSubscribedViewModel

class StatusSubscribedRebrandFragment : BaseMVVMFragment<FragmentStatusSubscribedRebrandBinding>() {
    private lateinit var viewModel: PlusStatusViewModel
    private lateinit var statusViewModel: StatusSubscribedViewModel

    /**
     * Only the first lookup is null-checked; a missing activity or a null result from it throws
     * with the invalid_activity message.
     */
    override fun initViewModel() {
        if (activity != null) {
            viewModel = getViewModel(PlusStatusViewModel::class.java, true) ?: throw Exception(getString(R.string.invalid_activity))
            statusViewModel = getViewModel(StatusSubscribedViewModel::class.java, false)
        } else throw Exception(getString(R.string.invalid_activity))
    }

    override fun initializeInjector() {
        // Injection is skipped without error when activity is null.
        activity?.let {
            it.getUiComponent().inject(this)
        }
    }

    override fun getLayout(): Int = R.layout.fragment_status_subscribed_rebrand

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.viewModel = viewModel
        binding.statusViewModel = statusViewModel
        // Opened from the menu: show a back arrow instead of the close icon
        if (viewModel.origin == "menu") binding.statusSubscribedCloseButton.setImageResource(R.drawable.ic_arrow_back)

        return binding.root
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle; its only state is the two view models set
         * in initViewModel.
         */
        fun getInstance(): StatusSubscribedRebrandFragment {
            return StatusSubscribedRebrandFragment()
        }
    }
}
