/*
 * A full-width toggle view that records whether cutlery is wanted and shows a matching icon and
 * description. On construction it applies the base component setup, tells the swipe helper to keep
 * at most one item open, and stores green notes through the view model. It then attaches the
 * switch listener. Each later switch change goes to the view model first and then swaps the image
 * and text.
 */
package com.renretix.food_cart.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.food_cart.R
import com.renretix.food_cart.businesslogic.viewmodels.GreenComponentViewModel
import com.renretix.food_cart.databinding.GreenComponentViewBinding
import com.renretix.food_cart.view.uimodels.GreenComponentUIModel
import com.renretix.models.extensions.empty
import org.koin.core.component.inject

class GreenComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMVVMComponent<GreenComponentUIModel, GreenComponentViewBinding>(context, attrs, defStyleAttr), PeyaKoinComponent {

    /**
     * Injected lazily through Koin; its first use is in init, so the view model is resolved while
     * the view is being constructed.
     */
    private val viewModel: GreenComponentViewModel by inject()

    private val viewBinderHelper = ViewBinderHelper()

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
        viewBinderHelper.setOpenOnlyOne(true)
        // The value replaceNote returns for an empty string is stored through updateGreenNotes
        // each time this view is built.
        viewModel.updateGreenNotes(viewModel.replaceNote(String.empty()))
        addSwitchCheckedListener()
    }

    override fun inflateLayout(from: LayoutInflater): GreenComponentViewBinding =
        GreenComponentViewBinding.inflate(from, this, true)

    private fun addSwitchCheckedListener() {
        // The listener fires only when the checked state changes, so the switch's initial state is
        // not sent to the view model until it changes.
        binding.switcher.setOnCheckedChangeListener { _, isChecked ->
            with(viewModel) {
                updateGreenCheckOutState(isChecked)
            }
            changeDescriptionAndIcon(isChecked)
        }
    }

    /**
     * When checked is true, the cutlery icon and text are shown; when false, the green world icon
     * and no-cutlery text are shown.
     */
    private fun changeDescriptionAndIcon(isChecked: Boolean) {
        with(binding) {
            if (isChecked) {
                image.setImageResource(R.drawable.ic_cutlery)
                textDescription.setText(R.string.green_component_description_cutlery)
            } else {
                image.setImageResource(R.drawable.ic_green_world)
                textDescription.setText(R.string.green_component_description_no_cutlery)
            }
        }
    }
}
