/*
 * Shows one wallet option as a title, an optional description, a loaded image and a switch, and
 * forwards switch toggles to the hosting context. build fills the whole view from a
 * PartialWallet's data. updateViewSelection, through PartialWalletFacade, later changes only the
 * switch and its listener. Both set the checked value before they attach the new listener.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.partialwallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.renretix.fintech_payments.databinding.FintechPaymentsPartialWalletBinding
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWallet
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWalletData
import com.renretix.fintech_payments.selectinstruments.presentation.view.OnComponentsEvent

class PartialWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes), PartialWalletFacade {

    /**
     * Inflated into this layout at construction and public, so callers can reach the child views.
     */
    val binding = FintechPaymentsPartialWalletBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Order matters: the switch state is set before setEnableAndListener attaches a listener, so
     * on a fresh view this initial state is not reported as a selection.
     */
    fun build(component: PartialWallet) {
        val instrument = component.data
        setTitleDescriptionAndIcon(instrument.title, instrument.description, instrument.icon)
        setSwitchState(instrument.isSelected, instrument.isEnabled)
        setEnableAndListener(instrument.isEnabled, instrument)
    }

    private fun setTitleDescriptionAndIcon(title: String?, description: String?, icon: String?) = with(binding) {
        this.title.text = title
        this.description.text = description
        // Only a null description hides the line; an empty string still leaves it visible.
        this.description.isVisible = description != null
        Glide.with(context).load(icon).into(walletImage)
    }

    private fun setSwitchState(isSelected: Boolean, isEnabled: Boolean) {
        // The switch shows checked only when the wallet is both selected and enabled, so a
        // selected but disabled wallet shows unchecked.
        binding.walletSwitch.isChecked = isSelected && isEnabled
        binding.walletSwitch.isEnabled = isEnabled
    }

    private fun setEnableAndListener(isEnabled: Boolean, partialWallet: PartialWalletData) =
        with(binding) {
            if (isEnabled) {
                // Ignores the new checked value and reports the wallet data itself; if the context
                // does not implement OnComponentsEvent, the toggle is dropped.
                walletSwitch.setOnCheckedChangeListener { _, _ ->
                    (context as? OnComponentsEvent)?.onInstrumentSelected(partialWallet)
                }
            } else {
                walletSwitch.setOnCheckedChangeListener(null)
            }
            walletSwitch.isEnabled = isEnabled
        }

    override fun updateViewSelection(isEnabled: Boolean, isSelected: Boolean, partialWallet: PartialWalletData) {
        with(binding) {
            // The old listener is cleared before checked is set, so it does not fire for
            // this change. Unlike setSwitchState, a disabled wallet may show as checked here.
            walletSwitch.setOnCheckedChangeListener(null)
            walletSwitch.isChecked = isSelected
        }
        // Reattaches the listener only when enabled, once the checked value is in place.
        setEnableAndListener(isEnabled, partialWallet)
    }
}
