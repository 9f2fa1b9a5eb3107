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

    /** The country's payment methods (country.json's paymentMethods) by code. */
    fun paymentMethods(): Map<String, JsonObject> =
        country.getAsJsonArray("paymentMethods")?.map { it.asJsonObject }.orEmpty().associateBy { it.get("code").asString }

    /** The shop [id], else the 404 the app's shop services read as a missing shop. */
    fun shop(id: Long): JsonObject = shops.map { it.asJsonObject }.firstOrNull { it.get("id").asLong == id }
        ?: throw BackendServer.Refused(404, errorBody("SHOP_NOT_FOUND", "No shop $id"))
}

/** The clock of [country] (country.json's "timeOffset", minutes from UTC; UTC when it names none). */
fun zoneOf(country: JsonObject): java.time.ZoneOffset =
    java.time.ZoneOffset.ofTotalSeconds((country.get("timeOffset")?.asInt ?: 0) * 60)

/** The error body the app's clients read (servicecore's WSError, vouchers' ServerError). */
fun errorBody(code: String, message: String) = mapOf("code" to code, "messages" to listOf(message))

/** Great-circle distance in km between the [shop] and the point [lat], [lng]. */
fun distanceKm(shop: JsonObject, lat: Double, lng: Double): Double {
    val lat1 = Math.toRadians(shop.get("latitude").asDouble)
    val lat2 = Math.toRadians(lat)
    val dLat = lat2 - lat1
    val dLng = Math.toRadians(lng - shop.get("longitude").asDouble)
    val a = Math.sin(dLat / 2).let { it * it } + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2).let { it * it }
    return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
}
