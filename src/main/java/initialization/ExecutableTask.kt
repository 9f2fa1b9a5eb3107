package initialization

/** What a web view screen is started with: the page it loads. */
data class ExecutableTask(val url: String)
