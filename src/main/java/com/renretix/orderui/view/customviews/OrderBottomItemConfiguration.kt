/*
 * Adds nothing to ItemConfiguration; its class identifies the order-bottom row.
 */
package com.renretix.orderui.view.customviews

import com.renretix.orderui.view.uimodels.ItemConfiguration

class OrderBottomItemConfiguration : ItemConfiguration()
