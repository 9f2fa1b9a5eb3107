/*
 * A list item for tips that carries no data, so only its type tells it apart.
 */
package com.renretix.checkout.view.uimodels

import com.renretix.orderui.view.uimodels.ItemConfiguration

class TipsItemConfiguration : ItemConfiguration()
