/*
 * One pre-order window between two optional dates, plus an availability number and message; every
 * field has a default.
 */
package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PrOrderTimesItem(

  @field:SerializedName("from")
  val from: Date? = null,

  @field:SerializedName("to")
  val to: Date? = null,

  @field:SerializedName("availability")
  val availability: Int = 0,

  @field:SerializedName("message")
  val message: String = ""
)
