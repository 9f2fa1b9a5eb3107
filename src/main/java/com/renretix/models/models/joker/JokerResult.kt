package com.renretix.models.models.joker

import java.io.Serializable

/**
 * The server's answer to a joker offer's current, reject and book calls. Its callers only wait for
 * it to arrive (a booked or rejected offer), so it carries no fields they read.
 */
class JokerResult : Serializable
