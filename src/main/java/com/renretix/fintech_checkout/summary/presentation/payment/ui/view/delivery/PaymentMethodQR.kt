/*
 * Renders the QR payment option as a card row. The card's shape, divider and bottom margin depend
 * on where the row sits in a list, and a radio button mirrors the shared data's selected flag.
 * initView styles the card, applies the saved selection and passes taps to the host context when
 * that context implements OnPaymentMethodsClickListener.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.delivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.FintechPaymentMethodQrCellBinding
import com.renretix.fintech_checkout.summary.presentation.payment.domain.OnPaymentMethodsClickListener
import com.renretix.fintech_checkout.summary.presentation.payment.domain.PaymentMethodsViewStateFacade
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodQRData
import kotlin.jvm.JvmOverloads

class PaymentMethodQR @JvmOverloads constructor(
    context: Context, private val data: PaymentMethodQRData,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), PaymentMethodsViewStateFacade {

    /**
     * Inflates the layout into this view, which becomes the parent of the binding's root.
     */
    val binding = FintechPaymentMethodQrCellBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setContainerMargin(bottomMargin: Int) {
        val margin = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        binding.containerQrItem.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                val start = margin
                val top = 0
                val end = margin
                val bottom = bottomMargin

                setMargins(start, top, end, bottom)
            }
    }

    fun initView(cardLocationType: PaymentMethodDelivery.CardLocationType) {
        val defaultRadius = context.resources.getDimension(R.dimen.card_corner_radius)

        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder().setAllCorners(
            CornerFamily.ROUNDED,
            defaultRadius
        )

        // Hidden by default; only the FIRST position shows the divider.
        binding.qrCellDivider.setGone()

        // FIRST gets square bottom corners, a divider and no bottom margin. UNIQUE, INTERMEDIATE
        // and LAST all stay fully rounded and get a bottom margin of space_16.
        if (cardLocationType == PaymentMethodDelivery.CardLocationType.FIRST) {
            shapeAppearanceModel
                .setBottomLeftCorner(CornerFamily.CUT, 0f)
                .setBottomRightCorner(CornerFamily.CUT, 0f)

            binding.qrCellDivider.setVisible()
            setContainerMargin(0)

        } else {
            setContainerMargin(context.resources.getDimensionPixelSize(R.dimen.space_16))

        }

        binding.containerQrItem.shapeAppearanceModel = shapeAppearanceModel.build()

        // Applies the saved flag so the radio button matches the data.
        setSelected(data.selected)

        // Taps pass the shared data object to the host context; if that context does not implement
        // the listener, nothing happens.
        binding.containerQrItem.setOnClickListener {
            (context as? OnPaymentMethodsClickListener)?.onQRCodeClicked(data)
        }
    }

    /**
     * Replaces View.setSelected with logic that sets the radio button and writes the flag into the
     * shared data.
     */
    override fun setSelected(isSelected: Boolean) {
        binding.rbPaymentOptionSelected.isChecked = isSelected
        data.selected = isSelected
    }

    /**
     * Changes only the radio button and leaves this cell's data flag unchanged.
     */
    override fun updateViewState(data: BasePaymentMethodListData) {
        binding.rbPaymentOptionSelected.isChecked = data.selected
    }
}
