// Part of the backend stand-in (see BackendServer): setting the location and check-in: address search and geocoding, the user's saved addresses, adding and editing one.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

internal fun BackendServer.locationRoutes() {
    // location_core's UserAddressService: the saved addresses (v5), saving (v4) and deleting (v2) one.
    get("/mobile/v5/users/myAddresses") {
        val countryId = query["countryId"]?.toLongOrNull()
        val addresses = savedAddresses().let { synchronized(it) { it.toList() } }
            .filter { countryId == null || addressCountry(it) == countryId }
        JsonObject().apply {
            add("addresses", JsonObject().apply {
                add("addresses", JsonArray().apply { addresses.forEach { add(addressDto(it)) } })
            })
        }
    }

    // The saved addresses the e-mail sign-in stores once signed in (auth's AddressClient, on the v2 base).
    get("/mobile/v2/users/myAddresses") {
        val countryId = query["countryId"]?.toLongOrNull()
        val addresses = savedAddresses().let { synchronized(it) { it.toList() } }
            .filter { countryId == null || addressCountry(it) == countryId }
        JsonObject().apply { add("addresses", JsonArray().apply { addresses.forEach { add(addressDto(it)) } }) }
    }

    post("/mobile/v4/users/myAddresses") {
        val saved = savedAddresses()
        val address = synchronized(saved) {
            JsonObject().also { address ->
                address.addProperty("id", (saved.maxOfOrNull { it.get("id").asLong } ?: 0L) + 1)
                fillAddress(address, body)
                saved += address
            }
        }
        mapOf("id" to address.get("id").asLong)
    }

    put("/mobile/v4/users/myAddresses/{addressId}") {
        val id = param("addressId").toLongOrNull()
        val address = savedAddresses().firstOrNull { it.get("id").asLong == id } ?: throw noAddress(param("addressId"))
        synchronized(address) { fillAddress(address, body) }
        mapOf("id" to id)
    }

    delete("/mobile/v2/users/myAddresses") {
        val ids = query["addresses"].orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }
        val saved = savedAddresses()
        val deleted = synchronized(saved) {
            saved.filter { it.get("id").asLong in ids }.also { saved.removeAll(it) }
        }
        if (deleted.isEmpty()) throw noAddress(query["addresses"].orEmpty())
        mapOf("ids" to deleted.map { it.get("id").asLong })
    }

    // location_flows' autocomplete (AutoCompleteServices): the streets of the country's cities that match what the
    // user typed, each with the door number typed (the street's first door when none), nearest to the user's point first.
    get("/v2/geo/autocomplete") {
        val words = query["input"].orEmpty().lowercase().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
        val near = query["lat"]?.toDoubleOrNull()?.let { lat -> query["lng"]?.toDoubleOrNull()?.let { lat to it } }
        val places = streets(query["country"]).mapNotNull { street ->
            // A number that is no word of the street's name is the door.
            val name = street.street.get("name").asString.lowercase().split(' ')
            val (doors, nameWords) = words.partition { word -> word.all { it.isDigit() } && word !in name }
            val door = doors.lastOrNull()?.toIntOrNull()
            street.takeIf { nameWords.isNotEmpty() && nameWords.all { word -> name.any { it.startsWith(word) } } }
                ?.takeIf { door == null || it.hasDoor(door) }?.place(door ?: street.firstDoor)
        }
        JsonObject().apply {
            add("predictions", JsonArray().apply {
                places.sortedBy { near?.let { (lat, lng) -> distance(lat, lng, it.latitude, it.longitude) } ?: 0.0 }
                    .forEach { place ->
                        add(JsonObject().apply {
                            addProperty("description", place.description)
                            addProperty("place_id", place.id)
                        })
                    }
            })
        }
    }

    // The chosen suggestion (autocomplete's placeInformationAsync): its street, door, point, area, city and country.
    get("/v1/geo/place/{id}") {
        val (countryId, streetId, door) = param("id").split('-').map { it.toLongOrNull() }.let {
            Triple(it.getOrNull(0), it.getOrNull(1), it.getOrNull(2)?.toInt())
        }
        val street = streets(null).firstOrNull { it.countryId == countryId && it.street.get("id").asLong == streetId }
            ?.takeIf { door != null && it.hasDoor(door) } ?: throw noPlace(param("id"))
        placeJson(street.place(door!!))
    }

    // The map pin (validation_map's GeoLocationService): the street door nearest to the point.
    get("/v1/geo/reverse") {
        val lat = query["lat"]?.toDoubleOrNull()
        val lng = query["lng"]?.toDoubleOrNull()
        val place = if (lat == null || lng == null) null else {
            streets(null).map { it.nearest(lat, lng) }.minByOrNull { distance(lat, lng, it.latitude, it.longitude) }
                ?.takeIf { distance(lat, lng, it.latitude, it.longitude) < MAX_REVERSE_METERS }
        } ?: throw noPlace("${query["lat"]},${query["lng"]}")
        placeJson(place).apply {
            // The pin's own point stays, with the address found nearest to it.
            addProperty("latitude", lat)
            addProperty("longitude", lng)
            addProperty("uuid", query["uuid"])
            add("optionalDoorNumber", null)
            addProperty("unnamedRoad", false)
        }
    }

    // location_core's AreasServices: the areas of the country that hold the point, nearest centre first.
    get("/mobile/v2/locations/areas") {
        val areas = areasAt(query["countryId"]?.toLongOrNull(), query["lat"]?.toDoubleOrNull(), query["lng"]?.toDoubleOrNull())
        JsonObject().apply {
            add("areas", JsonArray().apply {
                areas.forEach { (city, area) ->
                    add(JsonObject().apply {
                        add("id", area.get("id"))
                        add("name", area.get("name"))
                        add("cityId", city.get("id"))
                        add("cityName", city.get("name"))
                    })
                }
            })
        }
    }

    // location_core's LocationService: the country and city a point (the device's location) lies in: the city with an
    // area or centre nearest to it, within an area's reach.
    get("/mobile/v2/locations/city") {
        val lat = query["lat"]?.toDoubleOrNull()
        val lng = query["lng"]?.toDoubleOrNull()
        val found = if (lat == null || lng == null) null else {
            data.country.getAsJsonArray("countries").map { it.asJsonObject }.flatMap { country ->
                country.getAsJsonArray("cities")?.map { country to it.asJsonObject }.orEmpty()
            }.map { (country, city) ->
                val points = listOf(city) + city.getAsJsonArray("areas")?.map { it.asJsonObject }.orEmpty()
                Triple(country, city, points.minOf { distance(lat, lng, it.get("latitude").asDouble, it.get("longitude").asDouble) })
            }.filter { it.third < MAX_AREA_METERS }.minByOrNull { it.third }
        } ?: throw BackendServer.Refused(404, errorBody("CITY_NOT_FOUND", "No city at ${query["lat"]},${query["lng"]}"))
        val (country, city) = found
        JsonObject().apply {
            add("country", country)
            add("city", JsonObject().apply { listOf("id", "name", "latitude", "longitude").forEach { add(it, city.get(it)) } })
        }
    }

    // user_checkin_addresses' forms for a place of a kind (UserAddressFormApiService): the country's form for gated
    // communities (GATED_COMMUNITY) or event venues (ARENA), one section of fields, each with its label, hint and rules.
    get("/v4/address-forms/{countryId}/{formType}/4") {
        val fields = country(param("countryId").toLong()).getAsJsonObject("placeForms")?.getAsJsonArray(param("formType"))
            ?: throw BackendServer.Refused(404, errorBody("FORM_NOT_FOUND", "No ${param("formType")} form"))
        JsonArray().apply {
            add(JsonObject().apply {
                addProperty("inputType", "LIST")
                add("labels", JsonObject())
                add("children", JsonArray().apply { fields.forEach { add(formField(it.asJsonObject, "params")) } })
            })
        }
    }

    // location_flows' address form (address_form's UserAddressFormService): the fields of the country's form.
    get("/v3/address-forms") {
        // Before the flow has a country (no draft yet) the app sends 0: the signed-in user's country's form.
        val countryId = query["countryId"]?.toLongOrNull()?.takeIf { it != 0L } ?: data.user.get("countryId").asLong
        JsonArray().apply { country(countryId).getAsJsonArray("addressForm")?.forEach { add(formField(it.asJsonObject, "configuration")) } }
    }
}

/** A street of a city (country.json's cities' streets), its doors running in a line from its first to its last. */
private class Street(val countryId: Long, val city: JsonObject, val street: JsonObject) {
    private val from = street.getAsJsonObject("from")
    private val to = street.getAsJsonObject("to")
    val firstDoor: Int get() = from.get("door").asInt
    private val lastDoor: Int get() = to.get("door").asInt

    fun hasDoor(door: Int) = door in firstDoor..lastDoor

    /** The door [door] with its point along the street. */
    fun place(door: Int): Place {
        val t = if (lastDoor > firstDoor) (door - firstDoor).toDouble() / (lastDoor - firstDoor) else 0.0
        return Place(this, door, lerp("latitude", t), lerp("longitude", t))
    }

    /** The door nearest to a point. */
    fun nearest(lat: Double, lng: Double): Place {
        val (x0, y0) = from.get("latitude").asDouble to from.get("longitude").asDouble
        val (dx, dy) = to.get("latitude").asDouble - x0 to to.get("longitude").asDouble - y0
        val t = if (dx == 0.0 && dy == 0.0) 0.0 else (((lat - x0) * dx + (lng - y0) * dy) / (dx * dx + dy * dy)).coerceIn(0.0, 1.0)
        return place(firstDoor + Math.round(t * (lastDoor - firstDoor)).toInt())
    }

    private fun lerp(name: String, t: Double) = from.get(name).asDouble + t * (to.get(name).asDouble - from.get(name).asDouble)
}

/** A door of a street, in the city's area whose centre is nearest. */
private class Place(val street: Street, val door: Int, val latitude: Double, val longitude: Double) {
    val id: String get() = "${street.countryId}-${street.street.get("id").asLong}-$door"
    val area: JsonObject? get() = street.city.getAsJsonArray("areas")?.map { it.asJsonObject }
        ?.minByOrNull { distance(latitude, longitude, it.get("latitude").asDouble, it.get("longitude").asDouble) }
    val streetName: String get() = street.street.get("name").asString
    val description: String
        get() = listOfNotNull("$streetName $door", area?.get("name")?.asString, street.city.get("name").asString).joinToString(", ")
}

/** The streets of the cities of the country whose code is [countryCode] (all countries' when null). */
private fun BackendServer.streets(countryCode: String?): List<Street> =
    data.country.getAsJsonArray("countries").map { it.asJsonObject }
        .filter { countryCode == null || it.get("code").asString.equals(countryCode, ignoreCase = true) }
        .flatMap { country ->
            country.getAsJsonArray("cities")?.map { it.asJsonObject }.orEmpty().flatMap { city ->
                city.getAsJsonArray("streets")?.map { Street(country.get("id").asLong, city, it.asJsonObject) }.orEmpty()
            }
        }

/** A place in the geo service's shape (autocomplete's PlaceResult, validation_map's ReverseGeoCodingResult). */
private fun placeJson(place: Place) = JsonObject().apply {
    addProperty("id", place.id)
    addProperty("address", place.description)
    addProperty("area_id", place.area?.get("id")?.asLong)
    addProperty("area_name", place.area?.get("name")?.asString)
    addProperty("city_id", place.street.city.get("id").asLong)
    addProperty("country_id", place.street.countryId)
    addProperty("door", place.door.toString())
    addProperty("latitude", place.latitude)
    addProperty("longitude", place.longitude)
    addProperty("street", place.streetName)
    addProperty("is_interest_point", false)
    add("area_matching_type", null)
}

/** Metres between two points (equirectangular; the distances here are a city's). */
private fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val x = Math.toRadians(lng2 - lng1) * Math.cos(Math.toRadians((lat1 + lat2) / 2))
    val y = Math.toRadians(lat2 - lat1)
    return Math.sqrt(x * x + y * y) * 6_371_000
}

/** The areas of the country [countryId] that hold the point, each with its city, the nearest centre first. */
internal fun BackendServer.areasAt(countryId: Long?, lat: Double?, lng: Double?): List<Pair<JsonObject, JsonObject>> =
    data.country.getAsJsonArray("countries").map { it.asJsonObject }
        .filter { it.get("id").asLong == countryId }
        .flatMap { it.getAsJsonArray("cities")?.map { city -> city.asJsonObject }.orEmpty() }
        .flatMap { city -> city.getAsJsonArray("areas")?.map { city to it.asJsonObject }.orEmpty() }
        .map { (city, area) -> Triple(city, area, if (lat == null || lng == null) Double.MAX_VALUE else
            distance(lat, lng, area.get("latitude").asDouble, area.get("longitude").asDouble)) }
        .filter { it.third < MAX_AREA_METERS }
        .sortedBy { it.third }
        .map { (city, area) -> city to area }

/** A point farther than this from every area's centre lies in none. */
private const val MAX_AREA_METERS = 3_000.0

/** A pin farther than this from every street has no address. */
private const val MAX_REVERSE_METERS = 1_000.0

/** The user's addresses: user.json's, then as the app's calls added, edited or deleted them. */
private fun BackendServer.savedAddresses(): MutableList<JsonObject> = data.stored("addresses") {
    data.user.getAsJsonArray("addresses").map { it.asJsonObject.deepCopy() }.toMutableList()
}

/** The country of the address's city or area (country.json's cities), else the user's. */
private fun BackendServer.addressCountry(address: JsonObject): Long {
    val cityId = address.get("cityId")?.takeUnless { it.isJsonNull }?.asLong
    val areaId = address.get("areaId")?.takeUnless { it.isJsonNull }?.asLong
    return data.country.getAsJsonArray("countries").map { it.asJsonObject }.firstOrNull { country ->
        country.getAsJsonArray("cities")?.map { it.asJsonObject }?.any { city ->
            city.get("id").asLong == cityId || city.getAsJsonArray("areas")?.any { it.asJsonObject.get("id").asLong == areaId } == true
        } == true
    }?.get("id")?.asLong ?: data.user.get("countryId").asLong
}

/** The data set's city (country.json's cities) of the address's city or area, else the one nearest to its point. */
private fun BackendServer.addressCity(address: JsonObject): JsonObject? {
    val cityId = address.get("cityId")?.takeUnless { it.isJsonNull }?.asLong
    val areaId = address.get("areaId")?.takeUnless { it.isJsonNull }?.asLong
    val cities = data.country.getAsJsonArray("countries").flatMap { it.asJsonObject.getAsJsonArray("cities")?.map { c -> c.asJsonObject }.orEmpty() }
    val lat = address.text("latitude")?.toDoubleOrNull()
    val lng = address.text("longitude")?.toDoubleOrNull()
    return cities.firstOrNull { city ->
        city.get("id").asLong == cityId || city.getAsJsonArray("areas")?.any { it.asJsonObject.get("id").asLong == areaId } == true
    } ?: if (lat == null || lng == null) null
    else cities.filter { it.has("latitude") && it.has("longitude") }.minByOrNull { distance(lat, lng, it.get("latitude").asDouble, it.get("longitude").asDouble) }
}

/** An address in the address service's shape (location_core's AddressDTO). */
private fun BackendServer.addressDto(address: JsonObject) = JsonObject().apply {
    val id = address.get("id").asLong
    addProperty("id", id)
    listOf("street", "doorNumber", "corner", "complement", "alias", "notes", "latitude", "longitude", "phone", "communityName", "arenaName",
        "lotOrBlock", "recipient", "deliverToGuard").forEach { name ->
        address.get(name)?.let { add(name, it) }
    }
    addProperty("fullStreet", listOfNotNull(address.text("street"), address.text("doorNumber")).joinToString(" "))
    addProperty("validated", address.get("validated")?.asBoolean ?: false)
    addProperty("UUID", address.text("uuid") ?: UUID.nameUUIDFromBytes("address-$id".toByteArray()).toString())
    addProperty("countryId", addressCountry(address))
    // The city the saved addresses' list shows after the street (the app's Address "cityName"): the stored one, else
    // the data set's city of the address's city or area.
    addProperty("cityName", address.text("cityName") ?: addressCity(address)?.get("name")?.asString)
    addProperty("type", address.text("type") ?: "GENERIC")
}

/** Copies what the app sent (location_core's SaveAddressDTO) into a stored address. */
private fun BackendServer.fillAddress(address: JsonObject, sent: JsonObject) {
    listOf("street", "doorNumber", "complement", "corner", "notes", "alias", "phone", "latitude", "longitude", "type",
        "communityName", "arenaName", "lotOrBlock", "recipient", "deliverToGuard")
        .forEach { name -> sent.get(name)?.takeUnless { it.isJsonNull }?.let { address.add(name, it) } }
    sent.get("validated")?.let { address.addProperty("validated", it.asBoolean) }
    sent.get("UUID")?.takeUnless { it.isJsonNull }?.let { address.add("uuid", it) }
    sent.get("area")?.takeUnless { it.isJsonNull }?.let { address.add("areaId", it) }
}

/**
 * A field of a country's form (country.json's addressForm or placeForms) as the form services give it: its input type,
 * label, hint and rules, the maximum length's under [lengthUnder] (the services name that object differently).
 */
private fun formField(field: JsonObject, lengthUnder: String) = JsonObject().apply {
    addProperty("inputType", field.get("field").asString)
    add("labels", JsonObject().apply { addProperty("label", field.get("label").asString) })
    add("placeholders", field.text("placeholder")?.let { JsonObject().apply { addProperty("placeholder", it) } })
    add("validations", JsonArray().apply {
        if (field.get("required")?.asBoolean == true) add(JsonObject().apply { addProperty("type", "REQUIRED") })
        field.get("maxLength")?.let { length ->
            add(JsonObject().apply {
                addProperty("type", "MAX_LENGTH")
                add(lengthUnder, JsonObject().apply { addProperty("length", length.asDouble) })
            })
        }
    })
}

private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }

private fun noAddress(id: String) =
    BackendServer.Refused(404, errorBody("ADDRESS_NOT_FOUND", "No address $id"))

private fun noPlace(id: String) =
    BackendServer.Refused(404, errorBody("PLACE_NOT_FOUND", "No place $id"))
