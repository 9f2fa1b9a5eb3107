/*
 * Shows the checkout address header, with a title, an alias, drop-off notes and a map image
 * inflated into this frame. Styleable attributes are read into fields during construction, and the
 * texts shown on screen come from the setters. setDelivery and setPickUp switch between two modes.
 * Each writes the same four things: the notes' visibility, the title's background, its right-hand
 * drawable and the map image, so calling one fully replaces what the other set. Clicks are
 * attached separately to the title and to the notes.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.LayoutCheckoutDetailsHeaderBinding

class CheckoutDetailsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {

    private var addressSelectedTitle: String? = null
    private var addressAlias: String? = null
    private var addressDropOffNotes: String? = null
    private lateinit var binding: LayoutCheckoutDetailsHeaderBinding

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CheckoutDetailsHeader, 0, 0)
            .apply {
                // The TypedArray is recycled in finally so that it is released even if a read
                // throws.
                try {
                    addressSelectedTitle =
                        getString(R.styleable.CheckoutDetailsHeader_addressSelectedTitle)
                    addressAlias =
                        getString(R.styleable.CheckoutDetailsHeader_addressAlias)
                    addressDropOffNotes =
                        getString(R.styleable.CheckoutDetailsHeader_addressDropOffNotes)
                } finally {
                    recycle()
                }
            }

        binding = LayoutCheckoutDetailsHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setTitleDrawables(
        @DrawableRes background: Int,
        drawableRight: Drawable?,
    ) {
        // Intrinsic bounds size the drawable to its own dimensions. Only the right slot is filled,
        // and passing null clears it.
        binding.checkoutAddressTitle.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawableRight,
            null,
        )

        // A background id of zero removes the background, which is how pick-up mode drops the
        // touch feedback that delivery mode adds.
        binding.checkoutAddressTitle.setBackgroundResource(background)
    }

    fun setAddressAlias(newAlias: String) {
        binding.checkoutAddressAlias.text = newAlias
        this@CheckoutDetailsHeader.invalidate()
        this@CheckoutDetailsHeader.requestLayout()
    }

    fun setAddressDropOffNotes(newDropOffNotes: String) {
        binding.checkoutAddressDropOffNotes.text = newDropOffNotes
        this@CheckoutDetailsHeader.invalidate()
        this@CheckoutDetailsHeader.requestLayout()
    }

    fun setAddressTitle(newTitle: String) {
        binding.checkoutAddressTitle.text = newTitle
        this@CheckoutDetailsHeader.invalidate()
        this@CheckoutDetailsHeader.requestLayout()
    }

    fun setDelivery() {
        val drawableRight: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_chevron_right)
        binding.checkoutAddressDropOffNotes.setVisible()

        // Create a TypedValue object to resolve the style attribute
        val typedValue = TypedValue()
        // With resolveRefs set to true, the theme reference is followed to a concrete drawable id.
        // That id becomes the title's pressed-state background, shown next to the chevron in
        // delivery mode.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        setTitleDrawables(typedValue.resourceId, drawableRight)

        binding.checkoutMapImage.setImageResource(R.drawable.ic_delivery_map_default)
    }

    fun setOnAddressClick(listener: OnClickListener?) {
        binding.checkoutAddressTitle.setOnClickListener(listener)
    }

    fun setOnDropOffNotesClick(listener: OnClickListener?) {
        binding.checkoutAddressDropOffNotes.setOnClickListener(listener)
    }

    fun setPickUp() {
        // Pick-up mode hides the drop-off notes, and setDelivery shows them again.
        binding.checkoutAddressDropOffNotes.setInvisible()
        setTitleDrawables(0, null)
        binding.checkoutAddressTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.checkoutMapImage.setImageResource(R.drawable.ic_pick_up_map_default)
    }
}
