/*
 * Shows the QR payment option as a card whose corners, divider and bottom margin depend on its
 * position in the list, and keeps the radio button matched to the bound model's isSelected flag.
 * The three-argument bindView shapes the card and then calls the two-argument one. That call
 * stores the model, restores its selection and installs the click handler.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders

import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.renretix.R
import com.renretix.extensions.ViewUtils
import com.renretix.paymentmethods.WalletWidgetInteractor
import com.renretix.paymentmethods.paymentmethodlist.PaymentMethodItemClickListener
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodQRVM
import com.renretix.utils.payment.CardUtils

class QRPaymentMethodVH(
    itemView: View,
    private val listener: PaymentMethodItemClickListener,
    private val walletWidgetInteractor: WalletWidgetInteractor
) : BasePaymentMethodVH<PaymentMethodQRVM>(itemView) {

    /**
     * Set by bindView, and until then setSelected changes only the radio button.
     */
    var viewModel: PaymentMethodQRVM? = null

    /**
     * Replaces the card's layout params outright with full width, wrapped height, 16dp side
     * margins and no top margin.
     */
    private fun setContainerMargin(bottomMargin: Int) {
        val margin16 = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            setMargins(margin16, 0, margin16, bottomMargin)
        }
        itemView.findViewById<MaterialCardView>(R.id.container_qr_item).layoutParams = params
    }

    override fun setSelected(checkRadio: Boolean) {
        itemView.findViewById<RadioButton>(R.id.rbPaymentOptionSelected).isChecked = checkRadio
        viewModel?.let { it.isSelected = checkRadio }
    }

    override fun bindView(viewModel: PaymentMethodQRVM?, basePaymentMethodListVM: BasePaymentMethodListVM?) {
        this.viewModel = viewModel
        // A null model or an unselected one leaves the radio unchecked, so a recycled holder drops
        // the previous row's check.
        setSelected(viewModel?.isSelected ?: false)
        // On a tap the listener gets the model, the row is marked selected in both the view and
        // the model, and the wallet option is enabled.
        itemView.setOnClickListener {
            listener.onQrCodeClicked(this, viewModel)
            setSelected(true)
            walletWidgetInteractor.enableWalletOption(true)
        }
    }

    override fun bindView(viewModel: PaymentMethodQRVM?, basePaymentMethodListVM: BasePaymentMethodListVM?, cardLocationType: CardUtils.CardLocationType?) {
        val cornerRadius = itemView.context.resources.getDimension(R.dimen.card_corner_radius)
        val shapeBuild = ShapeAppearanceModel().toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, cornerRadius)

        // The divider starts hidden on each bind so a recycled holder that was FIRST does not keep
        // it.
        val divider = itemView.findViewById<View>(R.id.qr_cell_divider)
        ViewUtils.setGone(divider)

        // A FIRST card gets square bottom corners, a visible divider and no bottom margin so it
        // meets the card below. Any other card keeps all corners rounded and gets a space_16
        // bottom margin.
        if (cardLocationType == CardUtils.CardLocationType.FIRST) {
            //only top cv should have circular corners
            shapeBuild.setBottomLeftCorner(CornerFamily.CUT, 0f)
                .setBottomRightCorner(CornerFamily.CUT, 0f)
            val firstDivider = itemView.findViewById<View>(R.id.qr_cell_divider)
            ViewUtils.setVisible(firstDivider)
            setContainerMargin(0)
        } else {
            setContainerMargin(itemView.context.resources.getDimensionPixelSize(R.dimen.space_16))
        }
        itemView.findViewById<MaterialCardView>(R.id.container_qr_item).shapeAppearanceModel = shapeBuild.build()
        bindView(viewModel, basePaymentMethodListVM)
    }


}
