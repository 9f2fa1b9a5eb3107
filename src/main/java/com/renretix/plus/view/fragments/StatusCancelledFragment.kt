/*
 * Shows the cancelled-subscription status screen, bound to PlusStatusViewModel. Each time
 * showUnsubscribeTooltip emits, a tooltip appears above a reference view. initViewModel must
 * supply the view model before onCreateView binds it, and onViewCreated then reports a
 * screen-opened event.
 */
package com.renretix.plus.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.renretix.R
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.databinding.FragmentStatusCancelledBinding
import com.renretix.extensions.getUiComponent
import com.renretix.plus.viewmodel.PlusStatusViewModel

class StatusCancelledFragment : BaseMVVMFragment<FragmentStatusCancelledBinding>() {
    companion object {
        /**
         * Fade length passed to the tooltip's animate call.
         */
        const val FADE_DURATION = 300L
        fun getInstance(): StatusCancelledFragment {
            return StatusCancelledFragment()
        }
    }

    private lateinit var viewModel: PlusStatusViewModel

    override fun getLayout(): Int {
        return R.layout.fragment_status_cancelled
    }

    /**
     * Throws a plain Exception, with the invalid-activity message, when there is no activity or no
     * view model, rather than a ClassCastException.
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
        throw Exception(getString(R.string.invalid_activity))
    }

    override fun initializeInjector() {
        activity?.getUiComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        this.binding.viewModel = viewModel
        // The "menu" origin gets a back arrow instead of the close icon from the layout.
        if (viewModel.origin == "menu") {
            binding.statusCancelledCloseButton.setImageResource(R.drawable.ic_arrow_back)
        }
        // The emitted value is ignored, so every emission shows a new tooltip. The observer stops
        // when the view lifecycle ends.
        viewModel.showUnsubscribeTooltip.observe(viewLifecycleOwner, Observer {
           showTooltip()
        })
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackScreenOpened()
    }

    private fun showTooltip() {
        val context = this.context
        // Skips the tooltip when the fragment has no context, because Tooltip needs one.
        if (context != null) {
            val unsubscribeMessage = getString(R.string.plus_unsubscribe_tooltip_message)
            // Anchored at TOP of statusCancelledTooltipReference, fading over FADE_DURATION and
            // dismissed on touch.
            Tooltip(context)
                .anchor(binding.statusCancelledTooltipReference, Tooltip.Position.TOP)
                .content(unsubscribeMessage)
                .animate(Tooltip.Animation.FADE, FADE_DURATION)
                .wrapContent(false)
                .setColor(R.color.green)
                .noTip()
                .dismissOnTouch(true)
                .show()
        }
    }
}
