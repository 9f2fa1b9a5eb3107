/*
 * Stateless function object that applies the section margins from TitleSmallMarginLambda to a
 * TitleSmallView.
 */
package com.renretix.alchemist.ui.component.section

import com.renretix.alchemist.ui.component.titlesmall.TitleSmallView

internal object TitleSmallConfigLambda : (TitleSmallView) -> Unit {
    override fun invoke(view: TitleSmallView) {
        view.configure(TitleSmallMarginLambda)
    }
}
