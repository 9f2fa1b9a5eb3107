/*
 * Loads bundled font resources into typefaces on first use and applies them to text views chosen
 * by a string tag. applyTagFont and applyFontsRecursively walk a view tree and map each text
 * view's tag to one of the lazy typefaces. They keep the style of the view's current typeface.
 * Each instance caches its own typefaces, resolved through its context.
 */
package com.renretix.baseui.utils.ui

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.renretix.baseui.R

import androidx.core.content.res.ResourcesCompat

/**
 * The context is read only when a typeface is first requested, so it must still resolve resources
 * then.
 */
class FontsUtil (private val context: Context) {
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
        /**
         * Tags are matched ignoring case, so a tag of "Semi-Bold" selects semiBold.
         */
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

    val black: Typeface by lazy {
        // Each lazy loads its font once per instance, and the !! throws if getFont returns null.
        ResourcesCompat.getFont (context, BLACK_FILE_NAME)!!
    }

    val extraBold: Typeface by lazy {
        ResourcesCompat.getFont (context, EXTRA_BOLD_FILE_NAME)!!
    }

    val bold: Typeface by lazy {
        ResourcesCompat.getFont (context, BOLD_FILE_NAME)!!
    }

    val semiBold: Typeface by lazy {
        ResourcesCompat.getFont (context, SEMI_BOLD_FILE_NAME)!!
    }

    val regular: Typeface by lazy {
        ResourcesCompat.getFont (context, REGULAR_FILE_NAME)!!
    }

    val muliRegular: Typeface by lazy {
        ResourcesCompat.getFont (context, MULI_REGULAR_FILE_NAME)!!
    }

    val light: Typeface by lazy {
        ResourcesCompat.getFont (context, LIGHT_FILE_NAME)!!
    }

    val tabitha: Typeface by lazy {
        ResourcesCompat.getFont (context, TABITHA_FILE_NAME)!!
    }

    val tabithaLollipop: Typeface by lazy {
        ResourcesCompat.getFont (context, TABITHA_FILE_NAME)!!
    }

    /**
     * Only children of root are checked. A child text view is styled, a child group is searched
     * the same way, and root itself is never styled. A null root does nothing.
     */
    fun applyFontsRecursively (root: ViewGroup?) {

        if (root != null) {
            for (i in 0 until root.childCount) {
                root.getChildAt (i).let { v ->
                    if (v is TextView) {
                        // A tag that is not a String reads as null and leaves the view unchanged.
                        val fontSearch: String? = v.tag as? String
                        // Any other string tag falls back to the regular typeface, so a tag of
                        // "italic" still switches the view to regular.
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

                        // A view with no current typeface is skipped even when its tag matches.
                        // Otherwise its style is kept, so a bold view tagged "light" gets light
                        // with the bold style flag.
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

    fun applyTypeFace (typeface: Typeface?, textView: TextView) {
        textView.typeface = typeface
    }

    fun setTypefaceRegular (textView: TextView) {
        applyTypeFace (regular, textView)
    }

    /**
     * Applies the fonts named by the string tags of the text views inside the view.
     */
    fun applyTagFont (view: View) {
        // A view that is not a group becomes null here and nothing happens, so a text view passed
        // directly is never styled.
        applyFontsRecursively (view as? ViewGroup)
    }
}
