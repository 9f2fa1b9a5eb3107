/*
 * Lets a header's app bar be switched between an expanded, snapping mode and a collapsed,
 * non-snapping mode through one property. Setting enableExpandedAppBar reconfigures the collapsing
 * toolbar from the binding. It then puts a new CollapsingAppBarLayoutBehavior on this view's
 * CoordinatorLayout params, drives that behavior to expanded or collapsed, and rewrites the
 * toolbar's scroll flags.
 */
package com.renretix.baseui.components.header

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.renretix.baseui.components.header.base.BaseHeaderLayout
import com.renretix.baseui.components.header.behavior.CollapsingAppBarLayoutBehavior
import com.renretix.baseui.databinding.LayoutCollapsableHeaderBinding

public abstract class CollapsingHeaderLayout<M : CollapsingHeaderUiModel, A : CollapsingHeaderAction>(
    context: Context,
    attrs: AttributeSet?,
) : BaseHeaderLayout<M, LayoutCollapsableHeaderBinding, A>(context, attrs) {

    /**
     * Every assignment, even of the current value, replaces the behavior and resets the scroll
     * flags.
     */
    var enableExpandedAppBar: Boolean = true
        set(enable) {
            field = enable
            if (enable) {
                val collapsingToolbarLayout = binding.collapsingToolbarLayout
                setCollapsingToolbarLayout(true, true, true)

                // Throws unless this view already sits in a CoordinatorLayout, and the cast
                // further down needs the collapsing toolbar to be an AppBarLayout child.
                val params = layoutParams as CoordinatorLayout.LayoutParams
                params.behavior = CollapsingAppBarLayoutBehavior(null, null)
                val behavior = params.behavior

                if (behavior is CollapsingAppBarLayoutBehavior) {
                    behavior.setExpanded(true)
                }

                val currentParams = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
                // SNAP settles a partly scrolled toolbar fully open or shut when scrolling stops,
                // and EXIT_UNTIL_COLLAPSED keeps the collapsed bar pinned.
                currentParams.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            }
            if (!enable) {
                val collapsingToolbarLayout = binding.collapsingToolbarLayout
                setCollapsingToolbarLayout(false, true, true)

                val params = layoutParams as CoordinatorLayout.LayoutParams
                params.behavior = CollapsingAppBarLayoutBehavior(null, null)
                val behavior = params.behavior

                if (behavior is CollapsingAppBarLayoutBehavior) {
                    behavior.setExpanded(false)
                }

                val currentParams = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
                // The collapsed mode drops SNAP, so a partial scroll stays where the user leaves
                // it.
                currentParams.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            }
        }
}
