/*
 * Shows a titled group of payment-method filter buttons, one per PaymentMethodForRefine passed to
 * init, or hides itself when none are given. Every constructor inflates the binding and styles the
 * title, so init can then pick the title and build the buttons. Selection lives on the models'
 * isSelected flags: getSelectedPaymentMethods reads them and restoreDefaults clears them, so
 * callers query this view rather than the buttons.
 */
package com.renretix.home.ui.component.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.R
import com.renretix.home.databinding.FilterChannelsViewBinding
import com.renretix.home.extension.hide
import com.renretix.home.extension.show
import com.renretix.home.model.PaymentMethodForRefine
import com.renretix.home.module.peyautils.ViewUtils
import org.koin.core.component.inject

class FilterPaymentsView : LinearLayout, PeyaKoinComponent {

    /**
     * Resolved lazily from Koin; it is first accessed during construction, in initView.
     */
    private val fontsUtil: FontsUtil by inject()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Assigned by initView from each constructor body, which runs after the property initializers,
     * so it is set before any public method can run.
     */
    private lateinit var _binding: FilterChannelsViewBinding

    private var paymentMethodsForRefine: List<PaymentMethodForRefine> = emptyList()
    private var isOnlinePayments : Boolean = false

    private fun createButton(paymentMethodForRefine: PaymentMethodForRefine): FilterPaymentMethodButton {
        return FilterPaymentMethodButton(context).apply {
            // Each button takes the isOnlinePayments value current when it is created, so init
            // sets the flag before calling loadButtons.
            init(paymentMethodForRefine, isOnlinePayments)
        }
    }

    private fun initView() {
        _binding = FilterChannelsViewBinding.inflate(LayoutInflater.from(context), this, true)
        fontsUtil.applyTypeFace(fontsUtil.extraBold, _binding.tvFiltersPaymentModeTitle)
        _binding.showTitle = true
    }

    private fun loadButtons() {
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        // One dimension serves as both the right and the bottom margin, and the single
        // LayoutParams instance is passed to every button.
        val widthHeight = ViewUtils.getDimensionPixelSize(context, R.dimen.medium_margin_button)

        layoutParams.setMargins(0, 0, widthHeight, widthHeight)

        // Buttons follow the list order; with three methods, three buttons are added to the
        // container.
        paymentMethodsForRefine.forEach { paymentMethodForRefine ->
            _binding.fbFilterButtonsContainer.addView(
                createButton(paymentMethodForRefine),
                layoutParams
            )
        }
    }

    fun restoreDefaults(){
        getSelectedPaymentMethods().forEach { paymentMethodForRefine ->
            paymentMethodForRefine.isSelected = false
        }
    }

    fun init(paymentMethodsForRefine: List<PaymentMethodForRefine>?, isOnlinePayments: Boolean) {
        this.paymentMethodsForRefine = paymentMethodsForRefine ?: emptyList()
        this.isOnlinePayments = isOnlinePayments
        // Checks the nullable argument, so both null and an empty list hide the view and add no
        // buttons.
        if(!paymentMethodsForRefine.isNullOrEmpty()){
            show()
            _binding.title = if(isOnlinePayments){
                context.getString(R.string.text_checkout_online_payment_selected)
            }else{
                context.getString(R.string.text_dialog_payment_chooser_delivery)
            }
            loadButtons()
        }else{
            hide()
        }
    }

    fun getSelectedPaymentMethods(): List<PaymentMethodForRefine> {
        val selectedPaymentMethods = mutableListOf<PaymentMethodForRefine>()
        paymentMethodsForRefine.forEach { paymentMethodForRefine ->
            if (paymentMethodForRefine.isSelected) {
                selectedPaymentMethods.add(paymentMethodForRefine)
            }
        }
        return selectedPaymentMethods
    }

}
