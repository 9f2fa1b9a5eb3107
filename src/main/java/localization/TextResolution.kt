package localization

/** The text a server component shows: the server sends it already in the user's language (none shows nothing). */
fun resolveText(text: String?): String = text.orEmpty()
