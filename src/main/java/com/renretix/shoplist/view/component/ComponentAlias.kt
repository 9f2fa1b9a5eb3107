/*
 * Gives the discount banner and pick-up components second names as type aliases, without creating
 * new types.
 */
package com.renretix.shoplist.view.component

import com.renretix.shoplist.view.component.banner.DiscountBannerComponent
import com.renretix.shoplist.view.component.pickup.PickUpView

typealias DiscountBannerComponentView = DiscountBannerComponent
typealias PickUpComponentView = PickUpView
