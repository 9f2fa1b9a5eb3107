package entity

/** The web apps' entity of a country, as their Global-Entity-ID header names it after its platform: the country's code in lower case. */
object GlobalEntityIdTransformer {
    fun entityIdByCountry(countryCode: String): String = countryCode.lowercase()
}
