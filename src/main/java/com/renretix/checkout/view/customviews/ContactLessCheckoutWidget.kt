/*
 * A switch row whose title and description come from string resources and whose checked state
 * mirrors ContactLessWidgetViewModel. init must be called after construction. It hands the view
 * model to the base widget and seeds the switch from getStatus. After that, each toggle updates
 * the checkout state and tracks the choice through the view model.
 */
package com.renretix.checkout.view.customviews

import android.content.Context
import android.util.AttributeSet
import com.renretix.checkout.R
import com.renretix.checkout.businesslogic.viewmodels.ContactLessWidgetViewModel
import com.renretix.di.core.PeyaKoinComponent

internal class ContactLessCheckoutWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CheckOutGenericSwitchWidget(context, attrs, defStyleAttr), PeyaKoinComponent {

    private val viewModel: ContactLessWidgetViewModel = getKoin().get()

    override fun getDescription(): String = resources.getString(R.string.contact_less_dropoff_description)

    override fun getTitle(): String = resources.getString(R.string.contact_less_dropoff_title)

    fun init() {
        super.init(viewModel)
        // The old listener is detached first, so setting isChecked from getStatus does not report
        // a toggle the user never made back to the view model.
        binding.genericSwitch.setOnCheckedChangeListener(null)
        binding.genericSwitch.isChecked = viewModel.getStatus()
        binding.genericSwitch.setOnCheckedChangeListener { button, isChecked ->
            viewModel.updateCheckoutState(isChecked)
            viewModel.trackOptionChosen()
        }
    }
}
