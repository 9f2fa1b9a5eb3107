/*
 * Builds a checkout cell for paying with wallet balance: a switch, a title showing the formatted
 * balance, and a text area that grows or shrinks with an animation when the switch flips. A switch
 * change from the user or from updateViewState goes through setCheckedState. setCheckedState
 * writes the choice into the shared walletData object and reports it to the hosting context when
 * that context implements OnPaymentMethodsClickListener.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.wallet

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.databinding.FintechPaymentMethodWalletSwitchCellBinding
import com.renretix.fintech_checkout.summary.data.FlavourManager
import com.renretix.fintech_checkout.summary.presentation.payment.domain.OnPaymentMethodsClickListener
import com.renretix.fintech_checkout.summary.presentation.payment.domain.PaymentMethodsViewStateFacade
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWalletData
import com.renretix.model.utils.CountryEnum
import com.renretix.wallet.R

/**
 * walletData is mutated in place, so the caller that passed it in sees the selected flag that
 * setCheckedState writes.
 */
internal class PaymentMethodWalletSwitch @JvmOverloads constructor(
    private val walletData: PaymentMethodWalletData,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes), PaymentMethodsViewStateFacade, PeyaKoinComponent {
    private var _showAnim = true

    /**
     * Toggle height in pixels: 60 dp times the screen density, for example 120 px at density 2.0,
     * truncated by toInt.
     */
    private val _toggleHeight: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        TOGGLE_HEIGHT_DP,
        resources.displayMetrics
    ).toInt()

    /**
     * Inflated and attached to this layout before the init block runs, because property
     * initializers and init blocks run in declaration order.
     */
    val binding = FintechPaymentMethodWalletSwitchCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each frame sets toggleText's height to the interpolated value; requestLayout is needed so
     * the new height is measured and drawn rather than ignored until the next layout pass.
     */
    private fun getToggleAnimator(from: Int, to: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = ANIMATION_DURATION
        animator.addUpdateListener { animation ->
            binding.toggleText.height = animation.animatedValue as Int
            binding.toggleText.requestLayout()
        }
        return animator
    }

    /**
     * Unchecked uses a background rounded only at the top, leaving the bottom edge square; checked
     * uses the fully rounded background.
     */
    private fun mergeWithBottomCell(checked: Boolean) {
        if (checked) {
            binding.relativeLayoutCreditCardItem.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_6dp_white_background)
        } else {
            binding.relativeLayoutCreditCardItem.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.rounded_6dp_top_corners_white_background
                )
        }
    }

    /**
     * Animates the toggle text and reshapes the cell unless it is in a bottom sheet. It hides the
     * separator when checked, and shows it when unchecked outside a bottom sheet. It then stores
     * the state.
     */
    private fun setCheckedState(isChecked: Boolean) {
        triggerAnimation(isChecked)

        if (_showAnim) triggerAnimation(isChecked)
        else _showAnim = true

        if (!walletData.isFromBottomSheet) mergeWithBottomCell(isChecked)

        if (isChecked) {
            binding.paymentMethodWidgetSeparator.setInvisible()
        } else if (!walletData.isFromBottomSheet) {
            binding.paymentMethodWidgetSeparator.setVisible()
        }

        // The host hears of the change only if the context implements
        // OnPaymentMethodsClickListener; otherwise the change lives only in walletData.
        walletData.selected = isChecked

        (context as? OnPaymentMethodsClickListener)?.onWalletPartialMethodSelected(walletData)
    }

    /**
     * In a bottom sheet the outline provider is cleared, so the cell casts no elevation shadow,
     * and the fully rounded background is used with the separator hidden.
     */
    private fun setContent(walletBalanceToUse: Double, newLogo: Boolean) {
        val title = walletBalanceToUse.toFormatted("$##.##", ',', ',')
        if (walletData.isFromBottomSheet) {
            binding.relativeLayoutCreditCardItem.outlineProvider = null
            binding.relativeLayoutCreditCardItem.background = ContextCompat.getDrawable(
                context,
                com.renretix.fintech_checkout.R.drawable.rounded_6dp_white_background
            )
            binding.paymentMethodWidgetSeparator.setInvisible()
        }

        // New-logo data gets a title that includes the wallet name from FlavourManager; otherwise
        // Bolivia gets its own string and every other country the default one, each filled with
        // the formatted balance.
        if (newLogo) {
            binding.title.text = resources.getString(
                com.renretix.fintech_checkout.R.string.payment_method_title_new,
                title,
                FlavourManager.getWalletName()
            )
        } else {
            if (CountryEnum.BOLIVIA.code == walletData.countryCode) {
                binding.title.text =
                    resources.getString(com.renretix.fintech_checkout.R.string.payment_method_title_bo, title)
            } else {
                binding.title.text =
                    resources.getString(com.renretix.fintech_checkout.R.string.payment_method_title, title)
            }
        }
    }

    /**
     * Enabled and clickable always follow the same flag.
     */
    private fun setSwitchEnabled(isEnabled: Boolean) {
        binding.pmSwitch.isEnabled = isEnabled
        binding.pmSwitch.isClickable = isEnabled
    }

    init {
        binding.toggleText.text =
            context.resources.getString(com.renretix.fintech_checkout.R.string.wallet_payment_method_widget_toggle_text)
        id = com.renretix.fintech_checkout.R.id.paymentMethodWalletWidget
        // Applies the initial selection before the listener is attached, so the layout and the
        // host reflect walletData from the start.
        setCheckedState(walletData.selected)

        binding.pmSwitch.setOnCheckedChangeListener { _, isChecked -> setCheckedState(isChecked) }
        // The listener fires here only if walletData.selected differs from the switch's current
        // checked state, in which case setCheckedState runs a second time.
        binding.pmSwitch.isChecked = walletData.selected
        setContent(walletData.walletBalanceToUse, walletData.isWalletNewLogoAvailable)
        setSwitchEnabled(walletData.isSwitchEnabled)
    }

    /**
     * Checked expands toggleText from 0 to the toggle height, and unchecked collapses it to 0. The
     * animation always starts from the full end value, not from the current height.
     */
    private fun triggerAnimation(isChecked: Boolean) {
        val set = AnimatorSet()
        if (isChecked) set.play(getToggleAnimator(0, _toggleHeight))
        else set.play(getToggleAnimator(_toggleHeight, 0))
        set.start()
    }

    /**
     * Data of any type other than PaymentMethodWalletData is ignored.
     */
    override fun updateViewState(data: BasePaymentMethodListData) {
        (data as? PaymentMethodWalletData)?.let {
            // Each field is applied only when it differs from the view; setting isChecked fires
            // the listener and so runs setCheckedState, which notifies the host.
            if (binding.pmSwitch.isEnabled != it.isSwitchEnabled) setSwitchEnabled(it.isSwitchEnabled)
            if (binding.pmSwitch.isChecked != it.selected) {
                binding.pmSwitch.isChecked = it.selected
            }
        }
    }

    companion object {
        const val TOGGLE_HEIGHT_DP = 60f
        private const val ANIMATION_DURATION = 500L
    }
}
