/*
 * Renders one offline payment instrument row from its data model and reports user taps to the
 * hosting context. build fills the title, icon, optional action button, radio state, disabled
 * overlay and description in one pass. Afterwards the facade methods change only the amount text
 * and the radio check. Clicks are delivered by casting the view's context to OnComponentsEvent, so
 * events are dropped when the context does not implement it. Click listeners are attached only for
 * enabled instruments.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.offlineinstrument

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.renretix.fintech_payments.R
import com.renretix.fintech_payments.databinding.FintechPaymentsOfflineInstrumentViewBinding
import com.renretix.fintech_payments.selectinstruments.domain.model.render.button.Button
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument.OfflineInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument.OfflineInstrumentData
import com.renretix.utils.DoubleHelper
import com.renretix.fintech_payments.selectinstruments.presentation.view.OnComponentsEvent

class OfflineInstrumentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), OfflineInstrumentFacade {

    val binding: FintechPaymentsOfflineInstrumentViewBinding =
        FintechPaymentsOfflineInstrumentViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    private fun setButton(button: Button?, offlineInstrument: OfflineInstrumentData) {
        button?.let { buttonData ->
            binding.button.text = buttonData.text

            // Only enabled instruments get a click handler; the button first reports the
            // selection, then the cash amount with the button's actions, in that order.
            if (offlineInstrument.isEnabled) {
                binding.button.setOnClickListener {
                    (context as? OnComponentsEvent)?.onInstrumentSelected(offlineInstrument)
                    (context as? OnComponentsEvent)?.onCashAmount(offlineInstrument.id, buttonData.actions)
                }
            }
        }
        // A null button hides the view, so no text or listener is set for it.
        binding.button.visibility = if (button != null) View.VISIBLE else View.GONE
    }

    private fun setDescription(description: String?) {
        description?.let { binding.description.text = it }
        binding.description.visibility = if (description != null) View.VISIBLE else View.GONE
    }

    private fun setEnableAndListener(offlineInstrument: OfflineInstrumentData) {
        if (offlineInstrument.isEnabled) {
            binding.root.setOnClickListener {
                (context as? OnComponentsEvent)?.onInstrumentSelected(offlineInstrument)
            }
        }

        // The overlay shows exactly when the instrument is disabled.
        binding.disableBackground.visibility =
            if (!offlineInstrument.isEnabled) View.VISIBLE else View.GONE
    }

    private fun setRadioButtonState(isSelected: Boolean, isEnabled: Boolean) {
        // A selected but disabled instrument shows unchecked: (true, false) gives false.
        binding.selectionRadioButton.isChecked = isSelected && isEnabled
    }

    private fun setTitleAndIcon(title: String?, icon: String?) {
        binding.title.text = title
        // The image is hidden when icon is null, but Glide still receives the load call.
        binding.instrumentImage.visibility = if (icon != null) View.VISIBLE else View.GONE

        Glide.with(context)
            .load(icon)
            .into(binding.instrumentImage)
    }

    fun build(component: OfflineInstrument, symbol: String) {
        component.data.let { offlineInstrument ->
            setTitleAndIcon(offlineInstrument.title, offlineInstrument.icon)
            setButton(offlineInstrument.button, offlineInstrument)
            setRadioButtonState(offlineInstrument.isSelected, offlineInstrument.isEnabled)
            setEnableAndListener(offlineInstrument)
            // A stored cash amount takes precedence over the plain description text.
            if (offlineInstrument.cashAmount != null)
                updateEnteredAmount(offlineInstrument.cashAmount, symbol)
            else
                setDescription(offlineInstrument.description)
        }
    }

    override fun updateEnteredAmount(value: Double?, symbol: String) {
        // Null hides the description entirely rather than showing an empty amount.
        if (value == null)
            setDescription(null)
        else {
            // The symbol is prefixed to DoubleHelper's two-decimal string and inserted into the
            // resource template; for example, symbol "$" with 12.5 gives "$" followed by that
            // formatted value.
            val text = context.getString(
                R.string.offline_instrument_description,
                symbol + DoubleHelper.getDoubleWithTwoDecimalsString(value)
            )
            setDescription(String.format(text))
        }
    }

    override fun updateSelection(isSelected: Boolean, isEnabled: Boolean) {
        setRadioButtonState(isSelected, isEnabled)
    }
}
