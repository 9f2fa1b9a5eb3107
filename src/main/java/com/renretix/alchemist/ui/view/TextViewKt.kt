/*
 * Styles a TextView from a typography token string and a color token string. A typography token
 * with a mapped style applies that style resource. Otherwise control passes to getSegmaFont, which
 * sets a font and sp size only for tokens containing "segma". Strike-through is set or cleared on
 * every call, and the mapped text color is applied last.
 */
package com.renretix.alchemist.ui.view

import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.renretix.alchemist.R
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.alchemist.ui.component.text.setStyle

/**
 * Get [TextView] style from [TypographyToken] tokens.
 */
fun TextView.alchemistPhoenixStyle(colorToken: String?, typographyToken: String?) {
    // UNKNOWN shares the 12px regular style, while tokens with no entry here, such as the segma
    // ones, give null and go to the font path below.
    val style = when (TypographyToken.fromToken(typographyToken)) {
        TypographyToken.BODY_SMALL_REGULAR, TypographyToken.UNKNOWN, TypographyToken.BODY_SMALL_REGULAR_LINE_THROUGH -> {
            R.style.LatoLeft12PxRegular
        }
        TypographyToken.BODY_MEDIUM_BOLD -> {
            R.style.LatoLeft14PxBold
        }
        TypographyToken.TAG_LABEL_SMALL -> {
            R.style.LatoCenter08PxBold
        }
        TypographyToken.LABEL_MEDIUM -> {
            R.style.MuliLeft12PxExtraBold
        }
        TypographyToken.BODY_SMALL_BOLD -> {
            R.style.LatoLeft12PxBold
        }
        TypographyToken.BODY_LARGE_BOLD -> {
            R.style.LatoCenter16PxBold
        }
        TypographyToken.BUTTON_LABEL_SMALL -> {
            R.style.MuliCenter12PxExtraBold
        }
        else -> null
    }
    if (TypographyToken.fromToken(typographyToken) == TypographyToken.BODY_SMALL_REGULAR_LINE_THROUGH) {
        // The flag is added here and cleared for any other token, so a reused view drops its
        // strike-through after a later call with another token.
        this.paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        this.paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
    // Any color token not listed, including an unrecognized one, falls back to black.
    val colorRes = when (ColorToken.fromToken(colorToken)) {
        ColorToken.DARK_COMPLEMENTARY -> R.color.night_blue_70
        ColorToken.DARK_DEFAULT -> R.color.fenix_deep_purple
        ColorToken.LOUD -> R.color.deep_purple
        ColorToken.DARKER3 -> R.color.blue_darker_3
        ColorToken.RATING_HIGHEST -> R.color.rating_a_foreground
        ColorToken.WHITE -> R.color.fenix_white
        else -> R.color.black
    }
    // A non-null style and the segma path are mutually exclusive, so the segma font is used only
    // when no style matched.
    style?.let {
        this.setStyle(it)
    } ?: run {
        getSegmaFont(this, typographyToken)
    }
    // This is the last write of the text color in the call, so the mapped token color is what the
    // view ends with.
    this.setTextColor(ContextCompat.getColor(this.context, colorRes))
}

/**
 * ResourcesCompat.getFont returns a nullable Typeface, so the pair may carry null, and that null
 * is assigned as the typeface.
 */
private fun getFontPair(textView: TextView, fontRes: Int, size: Int): Pair<Typeface?, Float> {
    val font = ResourcesCompat.getFont(textView.context, fontRes)
    val fontSize = size.toFloat()
    return Pair(font, fontSize)
}

fun getSegmaFont(textView: TextView, typographyToken: String?) {
    // The check is a case-sensitive substring match. Tokens without "segma" leave the view's
    // typeface and size exactly as they were.
    if (typographyToken != null && typographyToken.contains("segma").isBooleanAndTrue()) {
        var underLine = false
        // For example, SEGMA_BODY_SMALL_ITALIC gives segma_mediumitalic at 10, and a segma token
        // not listed falls back to segma_regular at 12.
        val (font, fontSize) = when (TypographyToken.fromToken(typographyToken)) {
            TypographyToken.SEGMA_BODY_SMALL_BOLD -> getFontPair(textView, R.font.segma_bold, 12)
            TypographyToken.SEGMA_BODY_SMALL_REGULAR -> getFontPair(textView, R.font.segma_regular, 12)
            TypographyToken.SEGMA_BODY_SMALL_ITALIC -> getFontPair(textView, R.font.segma_mediumitalic, 10)
            TypographyToken.SEGMA_BODY_LARGE -> getFontPair(textView, R.font.segma_regular, 16)
            TypographyToken.SEGMA_TITLE_BOLD_ITALIC -> getFontPair(textView, R.font.segma_bolditalic, 36)
            TypographyToken.SEGMA_BODY_SMALL_BOLD_ITALIC -> getFontPair(textView, R.font.segma_bolditalic, 12)
            TypographyToken.SEGMA_LABEL_MEDIUM_BOLD_ITALIC -> getFontPair(textView, R.font.segma_bolditalic, 10)
            TypographyToken.SEGMA_BODY_LARGE_SEMIBOLD -> getFontPair(textView, R.font.segma_semibold, 16)
            TypographyToken.SEGMA_BODY_SMALL_BOLD_UNDERLINE -> {
                underLine = true
                getFontPair(textView, R.font.segma_bold, 12)
            }
            else -> getFontPair(textView, R.font.segma_regular, 12)
        }
        // Only this branch touches the underline flag, and nothing in these functions removes it,
        // so a view styled with the underline token keeps it.
        if (underLine) {
            // The underline flag is added on top of the existing paint flags.
            textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        textView.typeface = font
        // The size is set in sp, so 12 becomes 12 scaled pixels and follows the user's font-scale
        // setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
    }
}
