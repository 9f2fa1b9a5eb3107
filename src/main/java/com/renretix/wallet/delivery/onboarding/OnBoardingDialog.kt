/*
 * Dialog whose back key moves the onboarding ViewPager back one page, and closes the dialog only
 * from the first page.
 */
package com.renretix.wallet.delivery.onboarding

import android.app.Dialog
import android.content.Context

import androidx.viewpager.widget.ViewPager

import com.renretix.wallet.R

internal class OnBoardingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    override fun onBackPressed() {
        // From page 0 this gives -1, so back dismisses; from page 2 it gives 1.
        val position = findViewById<ViewPager>(R.id.onBoardingViewPager).currentItem - 1
        if (position < 0) {
            dismiss()
        } else {
            findViewById<ViewPager>(R.id.onBoardingViewPager).currentItem = position
        }
    }
}
