package extensions

/** This number of dp as a whole number, 0 when the server sends none. */
fun Float?.toInt(): Int = this?.toInt() ?: 0
