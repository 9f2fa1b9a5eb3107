/*
 * Pairs a name with a selection flag, shaped like DeliveryTypeItem.
 */
package com.renretix.checkout.businesslogic.entities

class RestoOpensLaterItem(var isSelected: Boolean,
                      var name: String)
