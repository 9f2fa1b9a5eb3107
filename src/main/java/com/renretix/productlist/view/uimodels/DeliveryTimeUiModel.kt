/*
 * Holds the shortest and longest delivery time, both kept as text.
 */
package com.renretix.productlist.view.uimodels

data class DeliveryTimeUiModel(
  val min: String,
  val max: String
)
