/*
 * A custom FrameLayout that shows one payment-method row: an image, a title, a value, a subtitle
 * and an optional promo icon with its title. At construction it reads the four row attributes from
 * XML and inflates its layout into itself. It then passes each read value through the same public
 * setters that callers use later, so values from XML and from code take one path. Each text setter
 * stores the value, writes it to its view and passes whether it is non-empty to setVisible.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.LayoutCheckoutPaymentMethodRowBinding
import com.renretix.fintech_checkout.summary.domain.model.payment_methods.BinCampaignData

class CheckoutPaymentMethodRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {

    private var binding: LayoutCheckoutPaymentMethodRowBinding

    private var paymentMethodImage: Int?
    private var paymentMethodTitle: String?
    private var paymentMethodValue: String?
    private var paymentMethodSubtitle: String?


    init {
        // Only the attribute set is consulted, with no default style attribute or resource. The
        // TypedArray must be recycled, and the finally block does so even if a read throws.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CheckoutPaymentMethodRow,
            0,
            0
        )

        try {
            // getResourceId falls back to the default card drawable, so this field is never null
            // after init and the image setter below always runs. The three getString calls give
            // null for absent attributes.
            paymentMethodImage = attributes.getResourceId(
                R.styleable.CheckoutPaymentMethodRow_paymentMethodImageResource,
                R.drawable.ic_card_default_image
            )
            paymentMethodTitle = attributes.getString(R.styleable.CheckoutPaymentMethodRow_paymentMethodTitle)
            paymentMethodValue = attributes.getString(R.styleable.CheckoutPaymentMethodRow_paymentMethodValue)
            paymentMethodSubtitle = attributes.getString(R.styleable.CheckoutPaymentMethodRow_paymentMethodSubtitle)
        } finally {
            attributes.recycle()
        }

        // The attribute values are pushed into the inflated views through the setters; absent
        // text attributes leave the layout defaults.
        binding = LayoutCheckoutPaymentMethodRowBinding.inflate(LayoutInflater.from(context), this, true)
        // These calls must stay after binding is assigned, because each setter dereferences
        // binding.
        paymentMethodImage?.let { setPaymentMethodImageResource(it) }
        paymentMethodTitle?.let { setPaymentMethodTitle(it) }
        paymentMethodValue?.let { setPaymentMethodValue(it) }
        paymentMethodSubtitle?.let { setPaymentMethodSubtitle(it) }
    }

    fun setPaymentMethodImageResource(resource: Int) {
        paymentMethodImage = resource
        binding.paymentMethodImage.setImageResource(resource)
        invalidate()
        requestLayout()
    }

    /**
     * Glide loads asynchronously and binds the request to this view, so the image may arrive after
     * the invalidate and requestLayout below. The stored paymentMethodImage is not changed here.
     */
    fun setPaymentMethodImageURL(url: String) {
        Glide.with(this)
            .load(url)
            .into(binding.paymentMethodImage)
        invalidate()
        requestLayout()
    }

    fun setPaymentMethodSubtitle(value: String) {
        paymentMethodSubtitle = value
        binding.paymentMethodSubtitle.text = value
        binding.paymentMethodSubtitle.setVisible(value.isNotEmpty())
        invalidate()
        requestLayout()
    }

    fun setPaymentMethodTitle(value: String) {
        paymentMethodTitle = value
        binding.paymentMethodTitle.text = value
        binding.paymentMethodTitle.setVisible(value.isNotEmpty())
        invalidate()
        requestLayout()
    }

    fun setPaymentMethodValue(value: String) {
        paymentMethodValue = value
        binding.paymentMethodValue.text = value
        binding.paymentMethodValue.setVisible(value.isNotEmpty())

        invalidate()
        requestLayout()
    }

    /**
     * A null promo only hides both promo views without clearing their old icon or text. A non-null
     * promo loads leftIcon through Glide and sets the title before both views are shown.
     */
    fun setPromo(promo: BinCampaignData?) {
        promo?.let {
            Glide.with(this)
                .load(promo.leftIcon)
                .into(binding.paymentMethodPromoIcon)
            binding.paymentMethodPromoTitle.text = promo.title
        }
        binding.paymentMethodPromoIcon.setVisible(promo != null)
        binding.paymentMethodPromoTitle.setVisible(promo != null)
        invalidate()
        requestLayout()
    }
}
