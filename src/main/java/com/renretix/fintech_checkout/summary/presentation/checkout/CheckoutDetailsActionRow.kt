/*
 * Builds a checkout row with an image, a title, a chevron and a separator, first from XML
 * attributes and then through setters. The constructor reads the styleable attributes into fields,
 * inflates the binding, saves the layout's own image drawable, and applies the fields once through
 * setViewValues. Later setters write both the field and the view, then invalidate and request
 * layout. A required-warning mode overrides the title colour and the image. While it is on,
 * setImage only records the id, and turning it off restores the recorded image or the saved layout
 * drawable.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.LayoutCheckoutDetailsActionRowBinding

class CheckoutDetailsActionRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {

    private var isHeader = false
    private var actionEnabled = true
    private var actionTitle: String? = null
    /**
     * Zero means no image id was given, and both setViewValues and setRequiredWarning(false) check
     * for zero before calling setImageResource.
     */
    private var actionImageId: Int = 0
    private var binding: LayoutCheckoutDetailsActionRowBinding
    /**
     * Holds the drawable the inflated layout defines for the image view, so it can be put back
     * when no image id was ever set.
     */
    private var layoutImage: Drawable? = null
    /**
     * While this is true, the warning icon owns the image view and setImage must not overwrite it.
     */
    private var requiredWarning = false

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CheckoutDetailsActionRow,
            0,
            0,
        ).apply {
            // A TypedArray must be recycled after use, and the finally block makes that happen
            // even if reading an attribute throws.
            try {
                isHeader = getBoolean(R.styleable.CheckoutDetailsActionRow_header, false)
                actionEnabled = getBoolean(R.styleable.CheckoutDetailsActionRow_actionEnabled, false)
                actionTitle = getString(R.styleable.CheckoutDetailsActionRow_actionTitle)
                actionImageId = getResourceId(R.styleable.CheckoutDetailsActionRow_actionImage, 0)
            } finally {
                recycle()
            }
        }

        binding = LayoutCheckoutDetailsActionRowBinding.inflate(LayoutInflater.from(context), this, true)
        // This must run after inflation and before setViewValues, otherwise the saved drawable
        // would be the one from actionImageId rather than the layout's own.
        layoutImage = binding.actionImage.drawable

        setViewValues()
    }

    private fun setViewValues() {
        if (actionImageId != 0) {
            binding.actionImage.setImageResource(actionImageId)
        }
        // A null or blank title leaves the layout's text in place.
        if (actionTitle.isNullOrBlank().not()) {
            binding.actionTitle.text = actionTitle
        }
        // The separator's visibility is the inverse of the header flag, so only non-header rows
        // get it.
        binding.checkoutActionSeparationView.setVisible(isHeader.not())
    }

    fun actionEnabled(newState: Boolean) {
        binding.actionChevron.setVisible(newState)
        this@CheckoutDetailsActionRow.isEnabled = newState
        this@CheckoutDetailsActionRow.invalidate()
        this@CheckoutDetailsActionRow.requestLayout()
    }

    fun setHeader(newState: Boolean) {
        this@CheckoutDetailsActionRow.isHeader = newState
        binding.checkoutActionSeparationView.setVisible(newState.not())
        this@CheckoutDetailsActionRow.invalidate()
        this@CheckoutDetailsActionRow.requestLayout()
    }

    fun setImage(newImageId: Int) {
        this@CheckoutDetailsActionRow.actionImageId = newImageId
        // With the warning on, setImage(x) stores x but keeps the warning icon, and a later
        // setRequiredWarning(false) shows x.
        if (requiredWarning.not()) binding.actionImage.setImageResource(newImageId)
        this@CheckoutDetailsActionRow.invalidate()
        this@CheckoutDetailsActionRow.requestLayout()
    }

    fun setRequiredWarning(isRequired: Boolean) {
        requiredWarning = isRequired
        // The title colour and the image change together, so every call fully replaces the
        // previous warning state.
        when (isRequired) {
            true -> {
                binding.actionTitle.setTextColor(ContextCompat.getColor(context, R.color.red_darker_1))
                binding.actionImage.setImageResource(R.drawable.ic_warning_red)
            }
            false -> {
                binding.actionTitle.setTextColor(ContextCompat.getColor(context, R.color.night_blue))
                // If no image was ever set, actionImageId is 0 and the layout's own image comes back.
                if (actionImageId != 0) binding.actionImage.setImageResource(actionImageId)
                else binding.actionImage.setImageDrawable(layoutImage)
            }
        }
        invalidate()
        requestLayout()
    }

    fun setTitle(newTitle: String) {
        this@CheckoutDetailsActionRow.actionTitle = newTitle
        binding.actionTitle.text = newTitle
        this@CheckoutDetailsActionRow.invalidate()
        this@CheckoutDetailsActionRow.requestLayout()
    }
}
