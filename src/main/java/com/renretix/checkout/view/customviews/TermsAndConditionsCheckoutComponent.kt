/*
 * A checkout row with a terms-and-conditions checkbox and text that holds tappable links. bind
 * hands the model to the base, then to internalBinding. internalBinding wires the checkbox to the
 * injected TermsAndConditionsViewModel, hides the checkbox and reports approval when the terms are
 * already approved, and builds the text. The text comes from a string resource, filled with the
 * accepted date when there is one. Each ClickableString becomes a styled span over the first
 * case-insensitive match of its own text, and tapping the span runs the string's action with the
 * hosting activity.
 */
package com.renretix.checkout.view.customviews

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.getActivity
import com.renretix.checkout.R
import com.renretix.checkout.businesslogic.viewmodels.TermsAndConditionsViewModel
import com.renretix.checkout.databinding.CheckoutTermsAndConditionsRowBinding
import com.renretix.checkout.view.uimodels.ClickableString
import com.renretix.checkout.view.uimodels.TermsAndConditionsItemConfiguration
import com.renretix.di.core.PeyaKoinComponent

import java.util.Locale

class TermsAndConditionsCheckoutComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseDataBindingComponent<TermsAndConditionsItemConfiguration, TermsAndConditionsItemConfiguration, CheckoutTermsAndConditionsRowBinding>(context, attrs, defStyle), PeyaKoinComponent {

    /**
     * Resolved from Koin once, when the view is constructed. The type is inferred from the
     * declaration.
     */
    private val viewModel: TermsAndConditionsViewModel = getKoin().get()

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        defaultConfiguration()
    }

    private fun getTextWithTermsAndConditionsClickableStrings(
        termsAndConditionsText: Int,
        clickableStringList: List<ClickableString>,
        termsAndConditionsDateAccepted: String
    ): SpannableString {
        // With an empty date the resource text is used as-is, so any format placeholders in it
        // stay unfilled.
        val textToShow = if(termsAndConditionsDateAccepted.isNotEmpty()){
            val messageTemplate = context.resources.getString(termsAndConditionsText)
            // The template needs one string argument. For example, a template with a single %s
            // gets the accepted date in that spot.
            String.format(messageTemplate,termsAndConditionsDateAccepted)
        }else{
            context.resources.getString(termsAndConditionsText)
        }
        val spannableString = SpannableString(textToShow)

        if (clickableStringList.isNotEmpty()) {
            clickableStringList.forEach {
                setSpan(it, spannableString, textToShow)
            }
        }

        return spannableString
    }

    private fun internalBinding(model: TermsAndConditionsItemConfiguration) {
        // By the time the listener runs, the click has already toggled the box, so the view model
        // receives the new checked state.
        binding.checkbox.setOnClickListener {
            viewModel.updateCheckoutStateTermsAndConditions(binding.checkbox.isChecked)
        }
        when (model.termsAndConditionsApproved) {
            true -> {
                binding.checkbox.visibility = View.GONE
                // An approved model reports true to the view model on every bind, with no tap from
                // the user. Any other value leaves the checkbox visible and waits for user input.
                viewModel.updateCheckoutStateTermsAndConditions(true)
            }
            else -> {
                binding.checkbox.visibility = View.VISIBLE
            }
        }
        binding.textView.text = getTextWithTermsAndConditionsClickableStrings(
            model.termsAndConditionsTextToShow,
            model.termsAndConditionsClickableLinks,
            model.acceptedDate
        )

        binding.textView.visibility = View.VISIBLE
        // ClickableSpan taps only fire when the TextView uses a link movement method.
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setSpan(
        clickableString: ClickableString,
        spanableString: SpannableString,
        textToShow: String
    ) {
        // The extra-bold font is built anew for each link span.
        val typeface = Typeface.create(
            ResourcesCompat.getFont(
                context,
                R.font.muli_extra_bold
            ), Typeface.NORMAL
        )
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                clickableString.action.invoke(context.getActivity())
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = true
                // Links are drawn underlined, in the extra-bold font, with the night_blue colour.
                textPaint.typeface = typeface
                textPaint.color =
                    ContextCompat.getColor(context, R.color.night_blue)
            }
        }

        val clickableTextToShow = context.getString(clickableString.clickableText).lowercase(Locale.getDefault())
        val startingIndex = textToShow.lowercase(Locale.getDefault()).indexOf(clickableTextToShow)
        // If the link text is missing, no span is added and no error is raised. Only the first
        // match gets a span.
        if (startingIndex < 0) return

        spanableString.setSpan(
            clickableSpan,
            startingIndex,
            startingIndex + clickableTextToShow.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun inflateLayout(from: LayoutInflater): CheckoutTermsAndConditionsRowBinding =
        CheckoutTermsAndConditionsRowBinding.inflate(from, this, true)

    override fun bind(model: TermsAndConditionsItemConfiguration) {
        // The base binds the model first; internalBinding then sets the checkbox and the linked
        // text.
        super.bind(model)
        internalBinding(model)
    }
}
