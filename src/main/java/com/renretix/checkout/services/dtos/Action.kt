/*
 * Data holder for an action; every property is nullable and may stay null.
 */
package com.renretix.checkout.services.dtos

data class Action(val error: String?,
                  val format: String?,
                  val method: String?,
                  val success: String?,
                  val type: String?,
                  val url: String?)
