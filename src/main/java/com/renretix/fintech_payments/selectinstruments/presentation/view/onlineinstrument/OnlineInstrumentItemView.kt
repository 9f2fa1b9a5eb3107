package com.renretix.fintech_payments.selectinstruments.presentation.view.onlineinstrument

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.renretix.fintech_payments.databinding.FintechPaymentsOnlineInstrumentViewBinding
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument
import com.renretix.fintech_payments.selectinstruments.presentation.view.OnComponentsEvent

/**
 * Row of a saved online instrument, in the form of OfflineInstrumentView: icon, title, description,
 * radio state and, for deletable instruments, a delete icon. Events go to the hosting context only
 * when it implements OnComponentsEvent.
 */
class OnlineInstrumentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), OnlineInstrumentFacade {

    val binding: FintechPaymentsOnlineInstrumentViewBinding =
        FintechPaymentsOnlineInstrumentViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun build(component: OnlineInstrument) {
        val instrument = component.data
        binding.title.text = instrument.title
        binding.description.text = instrument.description
        binding.description.visibility = if (instrument.description != null) View.VISIBLE else View.GONE
        binding.instrumentImage.visibility = if (instrument.icon != null) View.VISIBLE else View.GONE
        Glide.with(context).load(instrument.icon).into(binding.instrumentImage)
        updateSelection(instrument.isSelected, instrument.isEnabled)
        binding.root.setOnClickListener {
            if (binding.disableBackground.visibility != View.VISIBLE) {
                (context as? OnComponentsEvent)?.onInstrumentSelected(instrument)
            }
        }
        binding.deleteButton.visibility = if (instrument.isDeletable) View.VISIBLE else View.GONE
        binding.deleteButton.setOnClickListener {
            (context as? OnComponentsEvent)?.onDeleteComponent(component)
        }
    }

    override fun updateSelection(isSelected: Boolean, isEnabled: Boolean) {
        // As for offline instruments, a disabled instrument never shows as checked.
        binding.selectionRadioButton.isChecked = isSelected && isEnabled
        binding.disableBackground.visibility = if (!isEnabled) View.VISIBLE else View.GONE
    }
}
