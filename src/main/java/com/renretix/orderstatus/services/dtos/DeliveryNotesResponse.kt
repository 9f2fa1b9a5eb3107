/*
 * Holds returned delivery notes and their order id, both nullable.
 */
package com.renretix.orderstatus.services.dtos

data class DeliveryNotesResponse(val notes: String?, val orderId: Long?)
