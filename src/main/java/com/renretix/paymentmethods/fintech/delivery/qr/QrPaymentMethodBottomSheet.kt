package com.renretix.paymentmethods.fintech.delivery.qr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renretix.databinding.QrPaymentMethodBottomSheetLayoutBinding
import com.renretix.paymentmethods.fintech.domain.entities.QrPaymentMethodBottomSheetData

/**
 * The payment method list's sheet for paying with a QR: one row a card (the promos beside them), the card given
 * as selected checked (a card just added wins), and the action button hands the checked card back. Hiding the
 * sheet runs the data's onHide; the sheet goes away with the screen that opened it.
 */
class QrPaymentMethodBottomSheet(
    context: Context,
    theme: Int,
    private val data: QrPaymentMethodBottomSheetData,
    lifecycleOwner: LifecycleOwner,
) : BottomSheetDialog(context, theme) {

    private val binding = QrPaymentMethodBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        showCards()
        // The data carries no add-card action, so that button stays hidden.
        binding.bottomSheetAddCardButton.visibility = View.GONE
        binding.bottomSheetActionButton.visibility = if (data.actionButton != null) View.VISIBLE else View.GONE
        binding.bottomSheetActionButton.setOnClickListener {
            data.actionButton?.onClick?.invoke(binding.cardsGroup.selectedCard)
            dismiss()
        }
        val destroyObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dismiss()
            }
        }
        setOnDismissListener {
            lifecycleOwner.lifecycle.removeObserver(destroyObserver)
            data.onHide?.invoke()
        }
        lifecycleOwner.lifecycle.addObserver(destroyObserver)
    }

    private fun showCards() {
        binding.bsLoading.visibility = View.GONE
        data.cardDisplay.qrCards.forEach { card ->
            binding.cardsGroup.addRow(QrCardRadioButton(context, card))
        }
        val selectedId = data.newAddedQrCard?.id ?: data.cardDisplay.selectedCardId
        binding.cardsGroup.selectCard(selectedId)
        // A card with a promo shows the first promo text under the subtitle.
        val promo = data.cardDisplay.qrCards.firstOrNull { !it.promoText.isNullOrEmpty() }?.promoText
        binding.bottomSheetPromoText.visibility = if (promo != null) View.VISIBLE else View.GONE
        binding.bottomSheetPromoText.text = promo
    }
}
