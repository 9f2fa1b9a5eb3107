package com.renretix.baseui.utils.ui

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

import baseui.R

import e5.f_2

/**
 * Caches one typeface per font resource and applies them to TextViews chosen by their string tag.
 */
internal class FontsUtil (private val context: Context) {
    companion object {
        private val BLACK_FILE_NAME = R.font.lato_black

        private val EXTRA_BOLD_FILE_NAME = R.font.peya_muli_extra_bold

        private val BOLD_FILE_NAME = R.font.lato_bold

        private val SEMI_BOLD_FILE_NAME = R.font.muli_semi_bold

        private val REGULAR_FILE_NAME = R.font.lato_regular

        private val MULI_REGULAR_FILE_NAME = R.font.muli_regular

        private val LIGHT_FILE_NAME = R.font.lato_light

        private val TABITHA_FILE_NAME = R.font.tabitha

        private val TABITHA_COMPACT_FILE_NAME = R.font.tabitha_compat

        // tag values
        private const val BLACK = "black"
        private const val EXTRA_BOLD = "extra-bold"
        private const val BOLD = "bold"
        private const val SEMI_BOLD = "semi-bold"
        private const val REGULAR = "regular"
        private const val MULI_REGULAR = "muli-regular"
        private const val LIGHT = "light"
        private const val TABITHA = "tabitha"
        private const val TABITHA_LOLIPOP = "tabitha-lolipop"

    }

    // Typefaces (lazy)

    private val black: Typeface by lazy {
        f_2.a (BLACK_FILE_NAME, context)
    }

    private val extraBold: Typeface by lazy {
        f_2.a (EXTRA_BOLD_FILE_NAME, context)
    }

    private val bold: Typeface by lazy {
        f_2.a (BOLD_FILE_NAME, context)
    }

    private val semiBold: Typeface by lazy {
        f_2.a (SEMI_BOLD_FILE_NAME, context)
    }

    private val regular: Typeface by lazy {
        f_2.a (REGULAR_FILE_NAME, context)
    }

    private val muliRegular: Typeface by lazy {
        f_2.a (MULI_REGULAR_FILE_NAME, context)
    }

    private val light: Typeface by lazy {
        f_2.a (LIGHT_FILE_NAME, context)
    }

    private val tabitha: Typeface by lazy {
        f_2.a (TABITHA_FILE_NAME, context)
    }

    /**
     * Loads the same resource as tabitha, so the two tags give the same font.
     */
    private val tabithaLollipop: Typeface by lazy {
        f_2.a (TABITHA_FILE_NAME, context)
    }

    /**
     * Walks every descendant of root; a null root does nothing.
     */
    fun applyFontsRecursively (root: ViewGroup?) {

        if (root != null) {
            for (i in 0 until root.childCount) {
                root.getChildAt (i).let { v ->
                    if (v is TextView) {
                        // Non-string tags read as null and leave the view untouched.
                        val fontSearch: String? = v.tag as? String
                        // Tags compare case-insensitively; any other non-null string falls back to
                        // the regular font.
                        val fontTypeface: Typeface? = when {
                            fontSearch == null -> { null }

                            fontSearch.equals (BLACK, true) -> { black }

                            fontSearch.equals (EXTRA_BOLD, true) -> { getExtraBoldTypeface () }

                            fontSearch.equals (BOLD, true) -> { getBoldTypeface () }

                            fontSearch.equals (SEMI_BOLD, true) -> { semiBold }

                            fontSearch.equals (REGULAR, true) -> { getRegularTypeface () }

                            fontSearch.equals (MULI_REGULAR, true) -> { muliRegular }

                            fontSearch.equals (LIGHT, true) -> { light }

                            fontSearch.equals (TABITHA, true) -> { tabitha }

                            fontSearch.equals (TABITHA_LOLIPOP, true) -> { tabithaLollipop }

                            else -> { getRegularTypeface () }
                        }

                        // Keeps the view's current style (bold, italic) on top of the new family;
                        // a view with no typeface set is skipped.
                        val fontStyle: Int? = v.typeface?.style

                        if (fontTypeface != null && fontStyle != null) {
                            (v).typeface = Typeface.create (fontTypeface, fontStyle)
                        }
                    } else if (v is ViewGroup) {
                        applyFontsRecursively (v)
                    }
                }
            }
        }
    }

    fun getBoldTypeface (): Typeface? = bold

    fun getExtraBoldTypeface (): Typeface? = extraBold

    fun getRegularTypeface (): Typeface? = regular
}
