package com.renretix.servicecore.internal.providers.data

/** The base URL of the mobile web of each country, and of the courier and web-apps pages. */
enum class MWebBaseUrl(private val prodUrl: String, private val stgUrl: String) {
    ARGENTINA(countryUrl("ar"), countryStagingUrl("ar")),
    BOLIVIA(countryUrl("bo"), countryStagingUrl("bo")),
    CHILE(countryUrl("cl"), countryStagingUrl("cl")),
    COLOMBIA(countryUrl("co"), countryStagingUrl("co")),
    PANAMA(countryUrl("pa"), countryStagingUrl("pa")),
    PARAGUAY(countryUrl("py"), countryStagingUrl("py")),
    REP_DOMINICANA(countryUrl("do"), countryStagingUrl("do")),
    VENEZUELA(countryUrl("ve"), countryStagingUrl("ve")),
    EL_SALVADOR(countryUrl("sv"), countryStagingUrl("sv")),
    NICARAGUA(countryUrl("ni"), countryStagingUrl("ni")),
    PERU(countryUrl("pe"), countryStagingUrl("pe")),
    ECUADOR(countryUrl("ec"), countryStagingUrl("ec")),
    GUATEMALA(countryUrl("gt"), countryStagingUrl("gt")),
    HONDURAS(countryUrl("hn"), countryStagingUrl("hn")),
    COSTA_RICA(countryUrl("cr"), countryStagingUrl("cr")),
    URUGUAY(countryUrl("uy"), countryStagingUrl("uy")),
    COURIER_FLOW("https://courier.food-app.example/", "https://stg-courier.food-app.example/"),
    WEB_APPS("https://web-apps.food-app.example/", "https://stg-web-apps.food-app.example/");

    fun getUrl(environment: Environment): String = when (environment) {
        Environment.PROD -> prodUrl
        Environment.STG -> stgUrl
    }
}

private fun countryUrl(countryCode: String) = "https://www.food-app-$countryCode.example/"

private fun countryStagingUrl(countryCode: String) = "https://stg.food-app-$countryCode.example/"
