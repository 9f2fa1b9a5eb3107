package com.renretix.baseui.components.layouts

import android.content.Context
import android.util.AttributeSet
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout

/**
 * The app's pull-to-refresh container: a refresh from the top or, while more items can load, from
 * the bottom of its list.
 */
open class CustomSwipeToRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwipyRefreshLayout(context, attrs)
