/*
 * Construct a filter button view for the given container and pass attachToRoot through, false by
 * default. The builder lambda then runs on the new view before it is returned, so callers can
 * configure it in one block; inline avoids allocating the lambda.
 */
package com.renretix.new_verticals_home.view.component

import android.view.ViewGroup
import com.renretix.new_verticals_home.view.component.filterbutton.FilterSmallButtonView
import com.renretix.new_verticals_home.view.component.filterbutton.sticky.FilterStickyButtonView

inline fun filterSmallButtonView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    builder: FilterSmallButtonView.() -> Unit = {}
): FilterSmallButtonView = FilterSmallButtonView(container, attachToRoot).also { builder(it) }

inline fun filterStickyButtonView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    builder: FilterStickyButtonView.() -> Unit = {}
): FilterStickyButtonView = FilterStickyButtonView(container, attachToRoot).also { builder(it) }
