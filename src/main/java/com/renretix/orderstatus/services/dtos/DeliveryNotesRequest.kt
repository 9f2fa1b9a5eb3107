/*
 * Carries delivery notes to send; notes may be null.
 */
package com.renretix.orderstatus.services.dtos

data class DeliveryNotesRequest(val notes: String?)
