/*
 * A marker item type that carries no data and is told apart only by its class.
 */
package com.renretix.checkout.view.uimodels

import com.renretix.orderui.view.uimodels.ItemConfiguration

class ContactLessItemConfiguration : ItemConfiguration()
