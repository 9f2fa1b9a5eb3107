/*
 * Builds a Tooltip from this view's context and passes the view to its view method.
 */
package com.renretix.baseui.components.tooltip

import android.view.View

fun View.buildTooltip(): Tooltip = Tooltip(context).view(this)
