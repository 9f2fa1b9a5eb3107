/*
 * Stateless function object that sets a bottom margin of DimenParams.FORTY and left and right
 * margins of DimenParams.SIXTEEN, and sets no top margin.
 */
package com.renretix.alchemist.ui.component.section

import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.view.MarginBuilder

internal object TitleSmallMarginLambda : (MarginBuilder) -> Unit {
    override fun invoke(marginBuilder: MarginBuilder) {
        marginBuilder.bot(DimenParams.FORTY.dimen)
        marginBuilder.left(DimenParams.SIXTEEN.dimen)
        marginBuilder.right(DimenParams.SIXTEEN.dimen)
    }
}
