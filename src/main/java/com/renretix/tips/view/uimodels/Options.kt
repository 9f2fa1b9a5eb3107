/*
 * Ties five tip checkout buttons to their view ids; UNSET holds -1 instead of an id.
 */
package com.renretix.tips.view.uimodels

import com.renretix.R

enum class Options(private val resId: Int) {
    BUTTON1(R.id.tip_checkout_option_1), BUTTON2(R.id.tip_checkout_option_2), BUTTON3(R.id.tip_checkout_option_3), BUTTON4(R.id.tip_checkout_option_4), BUTTON5(R.id.tip_checkout_option_5), UNSET(-1)
}
