package callbacks

/** A server callback a component's event names: the [url] to call and the [body] to send. */
data class Callback(
    val url: String,
    val body: Any? = null,
)

/** Reads a component event's "callback" parameter (its "url" and "body"); without a url there is no callback. */
object CallbackParser {
    fun parse(callback: Map<String, Any>): Callback? =
        (callback[URL] as? String)?.let { Callback(it, callback[BODY]) }

    private const val URL = "url"
    private const val BODY = "body"
}
