/*
 * An empty ItemConfiguration subtype that types the ticket bottom shadow row.
 */
package com.renretix.orderui.view.customviews

import com.renretix.orderui.view.uimodels.ItemConfiguration

class TicketBottomShadowConfiguration : ItemConfiguration()
