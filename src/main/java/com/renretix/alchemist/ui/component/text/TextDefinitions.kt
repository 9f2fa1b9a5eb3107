/*
 * Factory functions that build UIText views on a container. Each passes a modifier block that
 * calls reset() and then applies one style resource, and the body-2 variant also sets spacing.
 */
package com.renretix.alchemist.ui.component.text

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.view.Spacing

/**
 * Public, unlike maxLineOne, so it is visible outside this module.
 */
const val maxLineTwo = 2

internal const val maxLineOne = 1

internal fun createBody2Text(container: ViewGroup) =
    UIText(container) {
        reset()
        setStyle(R.style.SegmaLeft14PxRegularNightBlue2)
        setSpacing(Spacing(DimenParams.TWO.dimen, 15))
    }

internal fun createTagLabelSmallText(container: ViewGroup) =
    UIText(container) {
        reset()
        setStyle(R.style.StyleTextVIPBDUIInfoCard)
    }

internal fun createButton1Text(container: ViewGroup) =
    UIText(container) {
        reset()
        setStyle(R.style.SegmaLeft16PxSemiBold)
    }
