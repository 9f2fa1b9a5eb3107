package jsonparsing

import com.google.gson.Gson

/** The one Gson the product search parses the cart's JSON payloads with. */
object GsonProvider {
    private val gson by lazy { Gson() }

    fun instance(): Gson = gson
}
