/*
 * Backs a status screen whose layout is data-bound to a PlusStatusViewModel and a
 * StatusCancelledViewModel. initViewModel fills both fields, and onCreateView passes them to the
 * binding and swaps the close icon. onViewCreated then subscribes to showUnsubscribeTooltip so
 * that each emission pops a tooltip over an anchor view.
 */
package com.renretix.plus.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renretix.R
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.databinding.FragmentStatusCancelledRebrandBinding
import com.renretix.extensions.getUiComponent
import com.renretix.plus.viewmodel.PlusStatusViewModel
import com.renretix.plus.viewmodel.StatusCancelledViewModel

class StatusCancelledRebrandFragment : BaseMVVMFragment<FragmentStatusCancelledRebrandBinding>() {
    private lateinit var viewModel: PlusStatusViewModel
    private lateinit var statusViewModel: StatusCancelledViewModel

    /**
     * Throws when the fragment has no activity or when the first lookup returns null; the second
     * lookup has no null check. Both fields must be set before onCreateView reads them, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    override fun initViewModel() {
        if (activity != null) {
            viewModel = getViewModel(PlusStatusViewModel::class.java, true) ?: throw Exception(getString(R.string.invalid_activity))
            statusViewModel = getViewModel(StatusCancelledViewModel::class.java, false)
        } else throw Exception(getString(R.string.invalid_activity))
    }

    override fun initializeInjector() {
        // With no activity, injection is skipped silently rather than throwing as initViewModel
        // does.
        activity?.let {
            it.getUiComponent().inject(this)
        }
    }

    override fun getLayout(): Int = R.layout.fragment_status_cancelled_rebrand

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view returned by the base call is ignored; binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.viewModel = viewModel
        binding.statusViewModel = statusViewModel

        // Opened from the menu: show a back arrow instead of the close icon
        if (viewModel.origin == "menu") binding.statusCancelledCloseButton.setImageResource(R.drawable.ic_arrow_back)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each event from showUnsubscribeTooltip shows a new tooltip. The observer is bound to
        // the fragment's view lifecycle.
        viewModel.showUnsubscribeTooltip.observe(viewLifecycleOwner) {
            showTooltip()
        }
    }

    private fun showTooltip() {
        // Builds a new Tooltip on every call, anchored above statusCancelledTooltipReference;
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        Tooltip(requireContext())
            .anchor(binding.statusCancelledTooltipReference, Tooltip.Position.TOP)
            .content(getString(R.string.plus_unsubscribe_tooltip_message))
            .animate(Tooltip.Animation.FADE, 300)
            .wrapContent(false)
            .setColor(R.color.green)
            .noTip()
            .dismissOnTouch(true)
            .show()
    }

    companion object {
        fun getInstance(): StatusCancelledRebrandFragment {
            return StatusCancelledRebrandFragment()
        }
    }
}
