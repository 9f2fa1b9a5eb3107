/*
 * Has the same body as ItemChangePasswordSemanticsBlock: it passes s_2 and the captured Measurer
 * to v_2.a.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.constraintlayout.compose.Measurer
import m3.v_2
import w2.s_2

class ItemEmailSemanticsBlock(private val measurer: Measurer) : Function1<s_2, Unit> {

    override fun invoke(p: s_2) {
        v_2.a(p, measurer)
    }
}
