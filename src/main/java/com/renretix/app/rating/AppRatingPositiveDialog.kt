/*
 * Keeps the first rating dialog's listener wiring and swaps only its layout and title for the
 * store-redirect step.
 */
package com.renretix.app.rating

import com.renretix.R

internal class AppRatingPositiveDialog(listener: AppRatingDialogListener? = null) :
    AppRatingFirstDialog(listener) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_five_star_positive
    }

    override fun generateTitle(): String {
        return getString(R.string.five_star_positive_title)
    }
}
