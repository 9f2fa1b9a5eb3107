// Part of the backend stand-in (see BackendServer): the start-up calls of the splash (servicecore's AppInitClient):
// the app's configuration, the app init with the countries and the session, the chosen country's initial data, and
// the country's clock (the cart's delivery times count from it).
package backend

import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

internal fun BackendServer.startUpRoutes() {
    get("/mobile/v2/functions/wlConfig") { data.country.getAsJsonObject("configuration") }

    post("/mobile/v3/functions/appInit") {
        JsonObject().apply {
            add("countries", data.country.getAsJsonArray("countries"))
            add("loginSystemResult", data.country.getAsJsonObject("loginSystemResult"))
            addProperty("apiToken", data.country.getAsJsonObject("loginSystemResult").get("apiToken").asString)
        }
    }

    get("/mobile/v5/functions/countries/{countryId}/initialData") {
        country(param("countryId").toLong())
        data.country.getAsJsonObject("initialData")
    }

    get("/mobile/v2/countries/{countryId}/time") {
        val offset = zoneOf(country(param("countryId").toLong()))
        mapOf("time" to OffsetDateTime.now(offset).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")))
    }
}

/** The data set's country [id], else the 404 the app reads. */
internal fun BackendServer.country(id: Long): JsonObject =
    data.country.getAsJsonArray("countries").map { it.asJsonObject }.firstOrNull { it.get("id").asLong == id }
        ?: throw BackendServer.Refused(404, errorBody("COUNTRY_NOT_FOUND", "No country $id"))

/** The data set's country whose code is [code] (in any case), if any. */
internal fun BackendServer.countryByCode(code: String?): JsonObject? =
    data.country.getAsJsonArray("countries").map { it.asJsonObject }.firstOrNull { it.get("code").asString.equals(code, true) }
