/*
 * Shows a checkout card whose switch turns paying with the wallet balance on or off. The switch
 * listener does most of the work. It animates the toggleText height, restyles the card outside the
 * bottom sheet, publishes the state through isCheked, writes it to walletTracking and shows or
 * hides the separator. setSwitchCheck changes the state from code and uses _showAnim so that such
 * changes skip the animation. setContent fills the title and applies the bottom-sheet styling. The
 * listener reads isFromBottomSheet on each change, so it uses that field's current value.
 */
package com.renretix.wallet.delivery.checkout

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.model.utils.CountryEnum
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.wallet.R
import com.renretix.wallet.domain.tracking.WalletTracking
import com.renretix.checkout.utils.FlavourManager
import com.renretix.wallet.infrastructure.toAmountFormatted
import org.koin.core.component.inject

/**
 * This widget will contain a switch button with two states:
 * - Wallet enabled: We will see the user is using its credit for pay.
 * - wallet disabled: We will see user not using its credit for pay.
 */
class PaymentMethodWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    var isFromBottomSheet: Boolean = false
) : ConstraintLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {

    companion object {
        private const val ANIMATION_DURATION = 500L
        const val TOGGLE_HEIGHT_DP = 60F
    }

    private val location: LocationDataRepository by inject()
    /**
     * When true, the next listener call animates. setSwitchCheck clears it for one change, and the
     * listener sets it back.
     */
    private var _showAnim = true
    /**
     * Converts 60dp to pixels. At a density of 2.0 this gives 120px, and toInt truncates any
     * fraction.
     */
    private val _toggleHeight: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        TOGGLE_HEIGHT_DP,
        resources.displayMetrics
    )
        .toInt()
    /**
     * Values arrive through postValue, so observers get them on the main thread later. If several
     * posts come before delivery, only the last one is delivered.
     */
    private val _isChecked = MutableLiveData<Boolean>()
    val isCheked: LiveData<Boolean> = _isChecked
    private val walletTracking: WalletTracking by inject()

    init {
        inflate(context, R.layout.payment_method_widget, this)
        // The tracking flag starts at true on construction, whatever the switch shows, until the
        // listener first runs.
        walletTracking.useWalletBalance = true

        findViewById<SwitchCompat>(R.id.pmSwitch).apply {
            setOnCheckedChangeListener { _, isChecked ->
                when (_showAnim) {
                    true -> triggerAnimation(isChecked)
                    else -> _showAnim = true
                }

                // Outside the bottom sheet, a checked switch gives the card fully rounded corners,
                // and an unchecked one rounds only the top corners.
                if (!isFromBottomSheet) mergeWithBottomCell(isChecked)
                _isChecked.postValue(isChecked)
                walletTracking.useWalletBalance = isChecked

                // The separator is hidden while the wallet is in use and shown otherwise, except in
                // the bottom sheet, where it stays hidden.
                if (isChecked) this@PaymentMethodWidget.findViewById<View>(R.id.payment_method_widget_separator).setInvisible()
                else if (!isFromBottomSheet) this@PaymentMethodWidget.findViewById<View>(R.id.payment_method_widget_separator).setVisible()
            }
        }

        findViewById<ImageView>(R.id.walletLogoOld).also {
            FlavourManager.setDrawable(it, "ic_wallet")
        }
    }


    /**
     * Each frame sets toggleText to the animated height and requests a layout so the parent
     * re-measures. The Int cast holds because the animator is built with ofInt.
     */
    private fun getToggleAnimator(start: Int, end: Int): ValueAnimator {
        return ValueAnimator.ofInt(start, end).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                findViewById<TextView>(R.id.toggleText).apply {
                    this.height = it.animatedValue as Int
                    requestLayout()
                }
            }
        }
    }

    private fun mergeWithBottomCell(condition: Boolean) {
        if (condition) {
            findViewById<ConstraintLayout>(R.id.relativeLayoutCreditCardItem).background = ContextCompat.getDrawable(
                context, R.drawable.rounded_6dp_white_background)
        } else {
            findViewById<ConstraintLayout>(R.id.relativeLayoutCreditCardItem).background = ContextCompat.getDrawable(
                context, R.drawable.rounded_6dp_top_corners_white_background)
        }
    }

    /**
     * A checked switch grows the text from 0 to _toggleHeight, and an unchecked one shrinks it
     * back to 0. The set holds only this one animator.
     */
    private fun triggerAnimation(isChecked: Boolean) {
        AnimatorSet().apply {
            if (isChecked) play(getToggleAnimator(0, _toggleHeight)) else play(getToggleAnimator(_toggleHeight, 0))
            start()
        }
    }

    /**
     * In the bottom sheet the card loses its outline and gets a fully rounded background, and the
     * separator is hidden. The title uses the same three-way choice as the checkout row.
     */
    fun setContent(walletBalanceToUse: Double, newLogo: Boolean) {
        val formattedWalletBalance = walletBalanceToUse.toAmountFormatted(location.getCurrency())

        if (isFromBottomSheet) {
            findViewById<ConstraintLayout>(R.id.relativeLayoutCreditCardItem).apply {
                outlineProvider = null
                background = ContextCompat.getDrawable(context, R.drawable.rounded_6dp_white_background)
            }
            findViewById<View>(R.id.payment_method_widget_separator).setInvisible()
        }

        if (newLogo) {
            findViewById<TextView>(R.id.title).text = resources.getString(
                R.string.payment_method_title_new,
                formattedWalletBalance,
                FlavourManager.getWalletName()
            )
        } else {
            if (CountryEnum.BOLIVIA.code == location.getCountryCode()) {
                findViewById<TextView>(R.id.title).text =
                    resources.getString(R.string.payment_method_title_bo, formattedWalletBalance)
            } else {
                findViewById<TextView>(R.id.title).text =
                    resources.getString(R.string.payment_method_title, formattedWalletBalance)
            }
        }
    }

    /**
     * Worked case: the switch is off and setSwitchCheck(true) is called. _showAnim becomes false
     * and the height jumps straight to _toggleHeight. The listener then fires, skips the animation
     * and resets _showAnim. With an unchanged state the switch does not notify, so _showAnim stays
     * true.
     */
    fun setSwitchCheck(isChecked: Boolean) {
        _showAnim = isChecked == findViewById<SwitchCompat>(R.id.pmSwitch).isChecked // if isChecked changes the current state, the listener skips the anim.

        // The height is set before the switch changes, so the end size is in place even though no
        // animation runs.
        findViewById<TextView>(R.id.toggleText).height = if (isChecked) _toggleHeight else 0

        findViewById<SwitchCompat>(R.id.pmSwitch).apply {
            this.isChecked = isChecked
        }
    }

    /**
     * Turns off both enabled and clickable, so a disabled switch ignores taps.
     */
    fun setSwitchEnabled(isEnabled: Boolean) {
        findViewById<SwitchCompat>(R.id.pmSwitch).apply {
            this.isEnabled = isEnabled
            this.isClickable = isEnabled
        }
    }

    /**
     * The text is visible only while toggleText has a non-zero height, which means while the
     * switch is checked.
     */
    fun setToggleText(text: String) {
        findViewById<TextView>(R.id.toggleText).text = text
    }
}
