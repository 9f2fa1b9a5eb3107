/*
 * Hosts the green-option layout, which is inflated into this ConstraintLayout at construction;
 * calling init with a view model then wires it up. init binds the view model, fills the title and
 * description from localized resources, and seeds the switch from the view model's notes. Each
 * later toggle updates checkout state through the view model and then reports tracking via the
 * injected repository.
 */
package com.renretix.cart.greenwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.R
import com.renretix.checkout.businesslogic.tracking.GreenWidgetTracking
import com.renretix.checkout.businesslogic.viewmodels.GreenWidgetViewModel
import com.renretix.databinding.CartGreenOptionBinding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.utils.LocaleUtil
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.inject

/**
 *
 * @deprecated Move this to checkout or OrderCommon
 *
 */
@Deprecated("Move this to checkout or OrderCommon")
class GreenWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), PeyaKoinComponent {

    private val checkoutStateRepository: CheckoutStateRepository by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Inflated with attach set to true in the constructor, so the child views exist before init
     * runs.
     */
    private val binding: CartGreenOptionBinding = CartGreenOptionBinding.inflate(LayoutInflater.from(getContext()), this, true)

    fun init(viewModel: GreenWidgetViewModel) {
        binding.setVm(viewModel)
        binding.greenDescription.setText(LocaleUtil.getInstance().getLocalizedResources(getContext()).getString(R.string.less_garbage))
        binding.greenTitle.setText(LocaleUtil.getInstance().getLocalizedResources(getContext()).getString(R.string.add_disposables))
        // The initial state is set before the listener is attached, so seeding the switch fires
        // neither a state update nor tracking.
        binding.greenSwitch.setChecked(viewModel.getConfigFromNotes())
        binding.greenSwitch.setOnCheckedChangeListener { _: CompoundButton?, checked: Boolean ->
            viewModel.updateGreenCheckOutState(checked)
            // Tracking runs after the state update and receives the same view model.
            GreenWidgetTracking.trackGreenChosen(checkoutStateRepository, viewModel)
        }
        // Runs once on every init call, after the listener is attached.
        viewModel.updateGreenNotes(viewModel.replaceNote(String.empty()))
    }
}
