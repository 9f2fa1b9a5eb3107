package com.renretix.cart.service.repository.models

import json.JsonField
import java.util.Date

/**
 * Both bounds may be null; availability defaults to 0 and message to empty when absent.
 */
data class PrOrderTimesItem(

  @field:JsonField("from")
  val from: Date? = null,

  @field:JsonField("to")
  val to: Date? = null,

  @field:JsonField("availability")
  val availability: Int = 0,

  @field:JsonField("message")
  val message: String = ""
)
