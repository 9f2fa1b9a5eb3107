/*
 * Reads the "type" string of a JSON object and parses that same object as the matching atom class,
 * using the Gson from GsonProvider rather than the passed context; unknown types yield an empty
 * FallbackAtom.
 */
package com.renretix.checkout_summary.data.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import gc0.GsonProvider

import java.lang.reflect.Type

import kc0.BaseAtom
import kc0.ButtonAtom
import kc0.FallbackAtom
import kc0.SwitchAtom
import kc0.TagAtom
import kc0.TextAtom

class BaseAtomDeserializer : JsonDeserializer<BaseAtom> {
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): BaseAtom {
        // A null element fails here, and an element that is not a JSON object fails on
        // asJsonObject.
        val jsonObject = json!!.asJsonObject
        val gson = GsonProvider.get()
        // Matching is exact and case-sensitive, so "tag" falls to the fallback; a missing "type"
        // key fails instead.
        return when (jsonObject["type"].asString) {
            TAG -> gson.fromJson(jsonObject, TagAtom::class.java)
            TEXT -> gson.fromJson(jsonObject, TextAtom::class.java)
            SWITCH -> gson.fromJson(jsonObject, SwitchAtom::class.java)
            BUTTON -> gson.fromJson(jsonObject, ButtonAtom::class.java)
            // Unrecognised atom types map to a fallback atom
            else -> FallbackAtom()
        }
    }

    companion object {
        private const val TAG = "TAG"
        private const val BUTTON = "BUTTON"
        private const val TEXT = "TEXT"
        private const val SWITCH = "SWITCH"
    }
}
