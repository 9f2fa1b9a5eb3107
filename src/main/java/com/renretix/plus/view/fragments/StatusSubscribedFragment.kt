/*
 * Backs a subscribed-status screen whose layout is data-bound to a PlusStatusViewModel.
 * initViewModel must set the field before onCreateView hands it to the binding and picks the close
 * icon. onViewCreated then reports the screen opening through trackScreenOpened.
 */
package com.renretix.plus.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renretix.R
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.databinding.FragmentStatusSubscribedBinding
import com.renretix.extensions.getUiComponent
import com.renretix.plus.viewmodel.PlusStatusViewModel

class StatusSubscribedFragment : BaseMVVMFragment<FragmentStatusSubscribedBinding>() {
    private lateinit var viewModel: PlusStatusViewModel

    /**
     * Either a missing activity or a null lookup result throws with the invalid_activity message
     * instead of leaving viewModel unset.
     */
    override fun initViewModel() {
        if (activity != null) {
            viewModel = getViewModel(PlusStatusViewModel::class.java, true) ?: throw Exception(getString(R.string.invalid_activity))
        } else throw Exception(getString(R.string.invalid_activity))
    }

    override fun initializeInjector() {
        activity?.let {
            it.getUiComponent().inject(this)
        }
    }

    override fun getLayout(): Int = R.layout.fragment_status_subscribed

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.viewModel = viewModel
        // Opened from the menu: show a back arrow instead of the close icon
        if (viewModel.origin == "menu") binding.statusSubscribedCloseButton.setImageResource(R.drawable.ic_arrow_back)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so when the view is destroyed and recreated while the
        // fragment lives on, the screen opening is reported again.
        viewModel.trackScreenOpened()
    }

    companion object {
        fun getInstance(): StatusSubscribedFragment {
            return StatusSubscribedFragment()
        }
    }
}
