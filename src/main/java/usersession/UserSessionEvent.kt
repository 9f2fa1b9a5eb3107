package usersession

/** Published on the app's event bus when the user signs in (true) or out (false). */
data class UserSessionEvent(private val loggedIn: Boolean) {
    fun isLoggedIn(): Boolean = loggedIn
}
