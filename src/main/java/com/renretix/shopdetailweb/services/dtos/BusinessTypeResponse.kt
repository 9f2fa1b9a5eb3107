/*
 * Response body holding a shop's business type as a string.
 */
package com.renretix.shopdetailweb.services.dtos

data class BusinessTypeResponse(val businessType: String)
