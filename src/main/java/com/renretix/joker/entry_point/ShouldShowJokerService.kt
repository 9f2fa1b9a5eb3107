package com.renretix.joker.entry_point

/**
 * Service responsible for determining whether the Joker feature should be displayed to the user.
 */
interface ShouldShowJokerService {
    /**
     * Callable as a plain function; suspends while it checks.
     */
    suspend operator fun invoke(): Boolean
}
