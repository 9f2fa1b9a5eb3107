/*
 * Builds styled SpannableStrings for several screens by joining text parts and setting spans over
 * character ranges. The ranges come from part lengths or from the lengths of string resources.
 * Where both apply, a typeface span and a TextAppearanceSpan cover the same range, so one segment
 * gets both a font and an appearance. The methods keep no state and are JVM statics so Java
 * callers can reach them.
 */
package com.renretix.customtypeface

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import com.renretix.baseui.utils.CustomTypefaceSpan
import com.renretix.R

object SpannableBuilder {
    @JvmStatic
    fun createSpannableTerms(context: Context, regular: Typeface?, semiBold: Typeface?): SpannableString {
        val strLegal = context.getString(R.string.term_and_conditions_one)
        val strPrivacy = context.getString(R.string.term_and_conditions_two)
        // The joining space falls in the second range: with "Terms" (5 chars) and "Policy", the
        // first spans cover 0..5 and the second spans cover 5..12, space included.
        val combined = "$strLegal $strPrivacy"
        val spannable = SpannableString(combined)

        // Apply typefaces
        spannable.setSpan(regular, 0, strLegal.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(semiBold, strLegal.length, combined.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Apply text styles
        spannable.setSpan(TextAppearanceSpan(context, R.style.MuliLeft12PxSemiBold), 0, strLegal.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(TextAppearanceSpan(context, R.style.MuliLeft12PxExtraBold), strLegal.length, combined.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    @JvmStatic
    fun createSpannableOptions(text1: String, text2: String): SpannableString {
        // Joins the two parts with a newline and returns the result with no spans set.
        val full = "$text1\n$text2"
        return SpannableString(full)
    }

    @JvmStatic
    fun createSpannableStampFreeOrderRest(
        context: Context,
        text1: String,
        text2: String,
        robotoRegularSpan: TypefaceSpan,
        robotoBoldSpan: TypefaceSpan
    ): SpannableString {
        val combined = text1 + text2
        val spannable = SpannableString(combined).apply {
            // Inclusive bounds let these typeface spans grow over text inserted at their edges,
            // while the appearance spans below use exclusive bounds.
            setSpan(robotoRegularSpan, 0, text1.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(robotoBoldSpan, text1.length, (text1 + text2).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            // Both halves get the same stamp_free_order_rest appearance, so they differ only by
            // typeface: "Order " + "3 more" gives 0..6 and 6..12.
            setSpan(TextAppearanceSpan(context, R.style.stamp_free_order_rest), 0, text1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(TextAppearanceSpan(context, R.style.stamp_free_order_rest), text1.length, (text1 + text2).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    @JvmStatic
    fun createSpannableRestoName(context: Context, restoName: String, sponsoringText: String): SpannableString {
        // The two spaces fall in the sponsoring range, so the name "Cafe" is styled 0..4 and
        // everything after it uses the sponsoring style.
        val fullText = "$restoName  $sponsoringText"
        return SpannableString(fullText).apply {
            setSpan(
                TextAppearanceSpan(context, R.style.style_home_resto_name),
                0,
                restoName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(context, R.style.style_home_resto_sponsoring),
                restoName.length,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    @JvmStatic
    fun createSpannableRestoInformation(
        context: Context,
        text1: String,
        robotoBoldSpan: TypefaceSpan,
        robotoLightSpan: TypefaceSpan,
        init: Int
    ): SpannableString {
        val spannable = SpannableString(text1)
        // Offsets are measured on the information_body resource, not on text1. With a 20-character
        // resource and init 5, bold covers 15..20 and light covers 0..14, so index 14 gets neither
        // span. text1 must be at least as long as the resource, and init must leave the light end
        // non-negative, or setSpan throws.
        val infoText = context.getString(R.string.information_body)

        spannable.apply {
            setSpan(
                robotoBoldSpan,
                infoText.length - init,
                infoText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                robotoLightSpan,
                0,
                infoText.length - init - 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return spannable
    }

    @JvmStatic
    fun createSpannableMinimumSign(context: Context, text1: String): SpannableString {
        val spannable = SpannableString(text1)

        // The bold span covers as many leading characters as min_amount_note has, so with a
        // 12-character note, 0..12 is bold and NotesStyle covers the rest. text1 must be at least
        // that long or setSpan throws.
        spannable.setSpan(
            TextAppearanceSpan(context, R.style.NotesStyleBold),
            0,
            context.getString(R.string.min_amount_note).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            TextAppearanceSpan(context, R.style.NotesStyle),
            context.getString(R.string.min_amount_note).length,
            text1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    @JvmStatic
    fun createSpannableMinimumNotReached(text1: String, regular: Typeface): SpannableString {
        return SpannableString(text1).apply {
            // A single CustomTypefaceSpan with the regular typeface covers the whole text, and no
            // appearance span is set.
            setSpan(
                CustomTypefaceSpan("", regular),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
