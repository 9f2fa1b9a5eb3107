/*
 * Shows the Plus info layout bound to a PlusStatusViewModel and reports to the view model that the
 * screen was opened. initViewModel must set the view model before onCreateView binds it to the
 * layout.
 */
package com.renretix.plus.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.R
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.databinding.FragmentPlusInfoBinding
import com.renretix.extensions.getUiComponent
import com.renretix.plus.viewmodel.PlusStatusViewModel

class PlusInfoFragment : BaseMVVMFragment<FragmentPlusInfoBinding>() {

    private lateinit var viewModel: PlusStatusViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.viewModel = viewModel
        // When the origin is "menu", the close button shows a back arrow instead of the layout's
        // own image.
        if (viewModel.origin == "menu") {
            binding.plusInfoCloseButton.setImageResource(R.drawable.ic_arrow_back)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a rebuilt view tracks the screen again.
        viewModel.trackScreenOpened()
    }

    override fun getLayout() = R.layout.fragment_plus_info

    override fun initViewModel() {
        if (activity == null) {
            // Fails with ClassCastException when the activity is missing or the view model comes
            // back null.
            throw ClassCastException(getString(R.string.invalid_activity))
        }
        viewModel = getViewModel(PlusStatusViewModel::class.java, true)
                ?: throw ClassCastException(getString(R.string.invalid_activity))
    }

    override fun initializeInjector() {
        activity?.getUiComponent()?.inject(this)
    }

    companion object {
        fun getInstance(): PlusInfoFragment {
            return PlusInfoFragment()
        }
    }
}
