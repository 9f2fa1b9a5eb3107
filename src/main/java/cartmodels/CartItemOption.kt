package cartmodels

/** An event a cart's answer asks the app to send about a line: its name and properties. */
data class CartItemOption(
    val name: String,
    val properties: Map<String, String>,
)
