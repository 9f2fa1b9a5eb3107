package com.renretix.paymentmethods.ui.custom_views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renretix.databinding.QrPaymentMethodsBottomSheetLayoutBinding
import com.renretix.paymentmethods.utils.QrPMBottomSheetConfiguration

/**
 * The payment methods screen's sheet for paying with a QR: one row a card (the promos beside them), the card
 * given as selected checked (a card just added wins), and the action button hands the checked card back.
 * Hiding the sheet runs the configuration's onHide; the sheet goes away with the screen that opened it.
 * (Stood nowhere: written from its caller, PaymentMethodsActivity, its binding and the fintech selection
 * screen's QrPaymentMethodBottomSheet, over this folder's configuration and card rows.)
 */
class QrPaymentMethodsBottomSheet(
    context: Context,
    theme: Int,
    private val configuration: QrPMBottomSheetConfiguration,
    lifecycleOwner: LifecycleOwner,
) : BottomSheetDialog(context, theme) {

    private val binding = QrPaymentMethodsBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        showCards()
        // The configuration carries no add-card action, so that button stays hidden.
        binding.bottomSheetAddCardButton.visibility = View.GONE
        binding.bottomSheetActionButton.visibility = if (configuration.actionButton != null) View.VISIBLE else View.GONE
        binding.bottomSheetActionButton.setOnClickListener {
            configuration.actionButton?.onClick?.invoke(binding.cardsGroup.selectedCard)
            dismiss()
        }
        val destroyObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dismiss()
            }
        }
        setOnDismissListener {
            lifecycleOwner.lifecycle.removeObserver(destroyObserver)
            configuration.onHide?.invoke()
        }
        lifecycleOwner.lifecycle.addObserver(destroyObserver)
    }

    private fun showCards() {
        binding.bsLoading.visibility = View.GONE
        configuration.cardDisplay.qrCards.forEach { card ->
            binding.cardsGroup.addRow(QrCardRadioButton(context, card))
        }
        val selectedId = configuration.newAddedQrCard?.id ?: configuration.cardDisplay.selectedCardId
        binding.cardsGroup.selectCard(selectedId)
        // A card with a promo shows the first promo text under the subtitle.
        val promo = configuration.cardDisplay.qrCards.firstOrNull { !it.promoText.isNullOrEmpty() }?.promoText
        binding.bottomSheetPromoText.visibility = if (promo != null) View.VISIBLE else View.GONE
        binding.bottomSheetPromoText.text = promo
    }
}
