// Part of the backend stand-in (see BackendServer): the quick-commerce alchemist sheets (qc_modals' alchemist sheet
// through alchemist_resolver_client's RawComponentApiClient, the components resolver's v1/alchemist-resolver/resolve
// on the BASE_GW base, whose request names the sheet's screen as its "url"), from qc_modals.json: a sheet's title, its
// lines as labels on top and its button below (which closes the sheet); a screen the data does not have is refused
// (a data folder without qc_modals.json has no sheets).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The sheet the resolver answers for the request's screen ("url"; Food.kt's resolver route hands it here). */
internal fun BackendServer.alchemistSheet(call: BackendServer.Call): JsonObject = with(call) {
    val screenId = body.get("url").asString
    val sheets = if (java.io.File(data.folder, "qc_modals.json").exists()) data.file("qc_modals").getAsJsonArray("sheets") else JsonArray()
    val sheet = sheets.map { it.asJsonObject }
        .firstOrNull { it.get("id").asString == screenId }
        ?: throw BackendServer.Refused(404, errorBody("SCREEN_NOT_FOUND", "No sheet $screenId"))
    JsonObject().apply {
        addProperty("title", sheet.get("title").asString)
        add("topComponents", JsonArray().apply {
            sheet.getAsJsonArray("lines").forEachIndexed { index, line ->
                add(JsonObject().apply {
                    addProperty("id", "line_$index")
                    addProperty("type", "fenixLabel")
                    add("content", JsonObject().apply { addProperty("text", line.asString) })
                })
            }
        })
        add("bottomComponents", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("id", "primaryButton")
                addProperty("type", "fenixButton")
                add("content", JsonObject().apply { addProperty("text", sheet.get("button").asString); addProperty("hierarchy", "primary") })
                add("actions", JsonArray().apply {
                    add(JsonObject().apply { addProperty("id", "primaryButton.clicked"); addProperty("trigger", "clicked") })
                })
            })
        })
    }
}
