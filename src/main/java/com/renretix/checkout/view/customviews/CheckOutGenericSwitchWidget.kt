/*
 * Base class for a switch row with a title and a description, where subclasses supply both texts.
 * Calling init binds the view model, writes the texts, and enables or disables the switch by the
 * view model's enabled state. The title and description colors change with that state too. The row
 * layout is inflated and attached as soon as the view is constructed.
 */
package com.renretix.checkout.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renretix.checkout.R
import com.renretix.checkout.businesslogic.viewmodels.CheckoutGenericSwitchViewModel
import com.renretix.checkout.databinding.CheckoutGenericSwitchRowBinding

abstract class CheckOutGenericSwitchWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CheckOutGenericWidget {

    /**
     * This is internal so that subclasses and other code in the module can reach the switch and
     * the text views.
     */
    internal val binding: CheckoutGenericSwitchRowBinding =
        CheckoutGenericSwitchRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Call this after construction, because it reads the abstract getters. The enabled state is
     * read only here, so a later change needs another call to init.
     */
    fun init(viewModel: CheckoutGenericSwitchViewModel) {
        binding.viewModel = viewModel
        setDescription()
        setTitle()
        enabledView(viewModel)
    }

    override fun setDescription() {
        binding.description.text = getDescription()
    }

    override fun setTitle() {
        binding.title.text = getTitle()
    }

    private fun enabledView(viewModel: CheckoutGenericSwitchViewModel) {
        if (viewModel.isEnabled()) {
            binding.genericSwitch.isEnabled = true
            binding.title.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.primary
                )
            )
            binding.description.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.secondary
                )
            )
        } else {
            binding.genericSwitch.isEnabled = false
            binding.title.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tertiary_hint
                )
            )
            binding.description.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tertiary_hint
                )
            )
        }
    }

    abstract fun getDescription(): String
    abstract fun getTitle(): String
}
