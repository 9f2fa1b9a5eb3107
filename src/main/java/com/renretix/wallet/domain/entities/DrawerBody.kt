/*
 * Pairs a body type tag with its still-unparsed Gson JSON payload.
 */
package com.renretix.wallet.domain.entities

import com.google.gson.JsonElement

data class DrawerBody(val type: String, val data: JsonElement)
