/*
 * Holds the app install date, app and app version strings, mapped by Gson to the annotated JSON
 * keys.
 */
package com.renretix.presenters.terms.api

import com.google.gson.annotations.SerializedName

class AppInformation {
    @SerializedName("app_install_date")
    var appInstallDate: String = ""

    @SerializedName("app")
    var app: String = ""

    @SerializedName("app_version")
    var appVersion: String = ""
}
