// Part of the backend stand-in (see BackendServer): the data set it answers from, one JSON file per kind in its folder
// (country.json, shops.json, user.json), and what the app's calls stored since the server started (the cart, orders,
// added addresses, favourites), kept in memory.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class BackendData(val folder: File) {

    private val files = mutableMapOf<String, JsonObject>()

    /** The file [name].json of the data folder. */
    fun file(name: String): JsonObject = synchronized(files) {
        files.getOrPut(name) { JsonParser.parseString(File(folder, "$name.json").readText()).asJsonObject }
    }

    val country: JsonObject get() = file("country")
    val user: JsonObject get() = file("user")
    val shops: JsonArray get() = file("shops").getAsJsonArray("shops")

    /** What earlier calls stored, by name. */
    val stored = mutableMapOf<String, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> stored(name: String, first: () -> T): T = synchronized(stored) { stored.getOrPut(name, first) as T }
}
