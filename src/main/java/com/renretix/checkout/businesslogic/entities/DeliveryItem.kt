/*
 * Wraps a DeliveryDate with a selection flag; both fields can be reassigned.
 */
package com.renretix.checkout.businesslogic.entities

import com.renretix.models.models.shopping.DeliveryDate

class DeliveryItem(var isSelected: Boolean,
                   var deliveryDate: DeliveryDate)
