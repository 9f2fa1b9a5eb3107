/*
 * Applies screen margins to a horizontal stack's layout, but only when
 * DesignHelper.isChildOfRootContainer reports the container as a child of the root container;
 * otherwise nothing changes.
 */
package com.renretix.home_bdui.view.components

import android.view.View
import android.view.ViewGroup
import com.renretix.home_bdui.global.DesignHelper
import com.renretix.home_bdui.global.DesignProperties

internal class HorizontalStackDesignProperties(
    private val container: ViewGroup,
    private val layout: View
) : ViewDesignProperties {
    override fun applyProperties(designProperties: DesignProperties) {
        if (DesignHelper.isChildOfRootContainer(container)) {
            designProperties.setScreenMargin(layout)
        }
    }
}
