/*
 * A checkable card for the QR payment method. It inflates its layout into itself when constructed,
 * shows a new label unless a stored preference marks the user as regular, and forwards the
 * Checkable calls to an inner radio button. Four methods reshape the card's corners, bottom margin
 * and separator so it can sit at the top, middle or bottom of a stacked group, or stand alone.
 * Each of them rebuilds the shape from scratch, so the last one called wins. setChecked also
 * reports a selection through the injected QrTracking.
 */
package com.renretix.paymentui.view.customviews

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.paymentui.R
import com.renretix.paymentui.businesslogic.tracking.QrTracking

import org.koin.core.component.inject

class QrPaymentMethodWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), Checkable, PeyaKoinComponent {

    /**
     * Default shared preferences for this context. They are read only in setContent during init,
     * so a later change to the key does not update the label.
     */
    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Koin resolves this lazily on first access, and setChecked is the only place that accesses
     * it.
     */
    private val qrTracking: QrTracking by inject()

    /**
     * Inflation has to come before setContent, because setContent finds the label inside the
     * inflated layout.
     */
    init {
        inflate(context, R.layout.qr_payment_method_layout, this)
        setContent()
    }

    private fun setContent() {
        // A missing key counts as not regular, so the new label shows by default.
        val isRegularUser = sharedPreferences.getBoolean(QR_PAYMENT_REGULAR_USER_KEY, false)
        findViewById<TextView>(R.id.qr_payment_method_layout_new_label).setVisible(!isRegularUser)
    }

    /**
     * Square top corners and rounded bottom ones, with the separator hidden. The bottom margin is
     * left unchanged.
     */
    fun mergeTop() {
        findViewById<MaterialCardView>(R.id.qr_payment_method_layout_card).apply {

            val cardCornerRadius =
                context.resources.getDimension(R.dimen.card_corner_radius)
            val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, cardCornerRadius)
                .setTopLeftCorner(CornerFamily.CUT, 0f)
                .setTopRightCorner(CornerFamily.CUT, 0f)
                .build()
            this.shapeAppearanceModel = shapeAppearanceModel
        }
        findViewById<View>(R.id.qr_payment_method_layout_cell_separator).setGone()
    }

    /**
     * All corners square, zero bottom margin and the separator shown, so the card fits against
     * neighbours on both sides.
     */
    fun merge() {
        findViewById<MaterialCardView>(R.id.qr_payment_method_layout_card).apply {
            val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setAllCorners(CornerFamily.CUT, 0f)
                .build()
            this.shapeAppearanceModel = shapeAppearanceModel
        }
        setContainerMargin(bottomMargin = 0)
        findViewById<View>(R.id.qr_payment_method_layout_cell_separator).setVisible()
    }

    /**
     * Rounded top corners, square bottom ones, zero bottom margin and the separator shown.
     */
    fun mergeBottom() {
        findViewById<MaterialCardView>(R.id.qr_payment_method_layout_card).apply {
            val cardCornerRadius =
                context.resources.getDimension(R.dimen.card_corner_radius)
            val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, cardCornerRadius)
                .setBottomLeftCorner(CornerFamily.CUT, 0f)
                .setBottomRightCorner(CornerFamily.CUT, 0f)
                .build()
            this.shapeAppearanceModel = shapeAppearanceModel
        }
        setContainerMargin(0)
        findViewById<View>(R.id.qr_payment_method_layout_cell_separator).setVisible()
    }

    /**
     * Restores fully rounded corners and a space_16 bottom margin, and hides the separator, so the
     * card stands alone again.
     */
    fun unMerge() {
        findViewById<MaterialCardView>(R.id.qr_payment_method_layout_card).apply {
            val cardCornerRadius = context.resources.getDimension(R.dimen.card_corner_radius)
            val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, cardCornerRadius)
                .build()
            this.shapeAppearanceModel = shapeAppearanceModel
        }
        setContainerMargin(context.resources.getDimensionPixelSize(R.dimen.space_16))
        findViewById<View>(R.id.qr_payment_method_layout_cell_separator).setGone()
    }

    /**
     * Replaces the card's layout params rather than editing them. The side margins are always
     * dimen_16dp and the top margin is zero, so only the bottom margin varies: merge and
     * mergeBottom pass 0, and unMerge passes space_16.
     */
    private fun setContainerMargin(bottomMargin: Int) {
        val margin = findViewById<MaterialCardView>(R.id.qr_payment_method_layout_card).context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)

        val containerLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(margin, 0, margin, bottomMargin)
        }

        findViewById<MaterialCardView>(R.id.qr_payment_method_layout_card).layoutParams =
            containerLayoutParams
    }

    override fun isChecked(): Boolean {
       return findViewById<RadioButton>(R.id.qr_payment_method_layout_rb).isChecked
    }

    /**
     * The tracking event fires on every call, including when newState is false, and before the
     * radio button changes.
     */
    override fun setChecked(newState: Boolean) {
        qrTracking.trackQrPaymentMethodSelected()
        findViewById<RadioButton>(R.id.qr_payment_method_layout_rb).isChecked = newState
    }

    /**
     * Goes straight to the radio button, so toggling does not emit the tracking event that
     * setChecked sends.
     */
    override fun toggle() {
        findViewById<RadioButton>(R.id.qr_payment_method_layout_rb).toggle()
    }

    companion object {
        /**
         * Boolean read by setContent. True marks a regular user and hides the new label.
         */
        const val QR_PAYMENT_REGULAR_USER_KEY = "qr_payment_regular_user_key"
    }

}
