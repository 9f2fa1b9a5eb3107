/*
 * Builds a toggleable payment method chip whose selected state drives its background and text
 * color. Each constructor runs initView, which inflates the layout, sets a regular typeface
 * through the injected FontsUtil and resolves both text colors. init then binds a
 * PaymentMethodForRefine: it shows the model's descriptionES, tags the view by online or delivery
 * payment, and copies the model's isSelected into selectedState before drawing. A click toggles
 * selectedState, redraws the chip and writes the new value back into the model.
 */
package com.renretix.home.ui.component.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat.getColor
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.R
import com.renretix.home.databinding.FilterPaymentMethodButtonBinding
import com.renretix.home.model.PaymentMethodForRefine
import com.renretix.home.module.peyautils.capitalizeFirstOnly
import com.renretix.home.module.peyautils.removeSpaces
import org.koin.core.component.inject

class FilterPaymentMethodButton : LinearLayout, PeyaKoinComponent {
    private val fontsUtil: FontsUtil by inject()

    private lateinit var _binding: FilterPaymentMethodButtonBinding

    private var paymentMethodForRefine: PaymentMethodForRefine? = null
    /**
     * Backing field for isSelected and both setSelected overloads; the framework's own selected
     * flag is neither read nor set here.
     */
    private var selectedState = false

    @ColorInt
    private var selectedTextColor: Int = 0

    @ColorInt
    private var notSelectedTextColor: Int = 0

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        _binding = FilterPaymentMethodButtonBinding.inflate(LayoutInflater.from(context), this, true)
        fontsUtil.setTypefaceRegular(_binding.tvFilterPaymentMethodName)
        selectedTextColor = getColor(context, R.color.white)
        notSelectedTextColor = getColor(context, R.color.primary)
    }

    fun init(paymentMethodForRefine: PaymentMethodForRefine?, isOnlinePayment: Boolean) {
        this.paymentMethodForRefine = paymentMethodForRefine
        // With a null model the name, tag and state stay untouched, and the view is drawn from
        // whatever selectedState already holds, which is false on a fresh button.
        paymentMethodForRefine?.let { paymentMethod ->
            _binding.paymentMethodName = paymentMethod.descriptionES
            val tagText = paymentMethod.descriptionES
                .removeSpaces()
                .capitalizeFirstOnly()
            // The tag is the prefix plus the cleaned description; for example, an online method
            // gets "btnOnlinePayment" followed by that text.
            tag = if (isOnlinePayment) {
                "btnOnlinePayment$tagText"
            } else {
                "btnDeliveryPayment$tagText"
            }
            selectedState = paymentMethod.isSelected
        }
        setSelected()

        _binding.onClick = View.OnClickListener {
            onLayoutClick()
        }
    }

    override fun isSelected(): Boolean = selectedState

    fun onLayoutClick() {
        selectedState = !selectedState
        setSelected()
        // Needs init to have received a non-null model; the toggled value is pushed to the model
        // so its isSelected matches the button.
        paymentMethodForRefine!!.apply { setSelected(selectedState) }
    }

    override fun setSelected(selected: Boolean) {
        selectedState = selected
        setSelected()
    }

    private fun setSelected() {
        // Picks the drawable and the color as a pair, so both always come from the same state.
        val (background, textColor) = if (selectedState) {
            R.drawable.bg_filter_payment_method_button_selected to selectedTextColor
        } else {
            R.drawable.bg_filter_payment_method_button_not_selected to notSelectedTextColor
        }
        _binding.llFilterPaymentMethodButtonMain.setBackgroundResource(background)
        _binding.tvFilterPaymentMethodName.setTextColor(textColor)
    }

    companion object {
        private const val TAG_PREFIX_ONLINE = "btnOnlinePayment"
        private const val TAG_PREFIX_OFFLINE = "btnDeliveryPayment"
    }
}
