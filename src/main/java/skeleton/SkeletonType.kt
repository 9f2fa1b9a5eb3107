package skeleton

/** The kinds of loading skeleton a screen shows while its content loads (the groceries web views' [WebView]). */
enum class SkeletonType {
    WebView,
}
