/*
 * Carries the date confirmed by a successful delivery time update.
 */
package com.renretix.checkout.businesslogic.viewmodels

import com.renretix.models.models.shopping.DeliveryDate

data class DeliveryTimeVo(
  val checkLimitByBucket:Boolean = true,
  val data:DeliveryDate? = null,
)
