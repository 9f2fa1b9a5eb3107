package com.renretix.my_account.ui.account.myaccount

import com.google.android.material.appbar.AppBarLayout
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import kotlin.math.abs

/**
 * Runs [withCompactMode] when the toolbar has scrolled fully collapsed and [withExpandedMode] while
 * it is not, on each offset change.
 */
internal fun CustomPrimaryToolbar.addOnCollapsed(
    withCompactMode: (CustomPrimaryToolbar) -> Unit,
    withExpandedMode: (CustomPrimaryToolbar) -> Unit,
) {
    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
        if (appBar.totalScrollRange > 0 && abs(verticalOffset) >= appBar.totalScrollRange) {
            withCompactMode(this)
        } else {
            withExpandedMode(this)
        }
    })
}
