package searchdata

/**
 * How a search's results are tracked: the search it belongs to ([searchId]), whether tracking is on
 * ([isEnabled]) and whether the results were asked for by a click ([isClicked]); a [pendingAction]
 * the results run once shown, while [shouldExecuteAction].
 */
data class TrackingData(
    val searchId: Long,
    val isEnabled: Boolean = true,
    val isClicked: Boolean = false,
    val pendingAction: (() -> Unit)? = null,
    val shouldExecuteAction: Boolean = false,
)
