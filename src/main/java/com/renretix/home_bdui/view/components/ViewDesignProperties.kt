/*
 * Contract for views that restyle themselves from a DesignProperties value.
 */
package com.renretix.home_bdui.view.components

import com.renretix.home_bdui.global.DesignProperties

interface ViewDesignProperties {
    fun applyProperties(designProperties: DesignProperties)
}
