// Part of the backend stand-in (see BackendServer): the alert system (alert_system's AlertSystemServiceClient), the
// alerts of the user asking: the priority alert with what it shows on each view, and the summary of the alerts enabled
// (alerts.json; a data folder without it has no alerts).
package backend

internal fun BackendServer.alertRoutes() {
    post("/v1/alert-system/alerts") {
        if (java.io.File(data.folder, "alerts.json").exists()) data.file("alerts") else com.google.gson.JsonObject()
    }
}
