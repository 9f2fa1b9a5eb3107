package requests

/** The campaign page's request: the link's campaign data and the point the user is at. */
data class CampaignRequest(
    val data: String,
    val latitude: Double,
    val longitude: Double,
)
