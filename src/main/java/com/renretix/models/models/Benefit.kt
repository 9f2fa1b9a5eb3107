package com.renretix.models.models

import java.io.Serializable

/**
 * A benefit a shop offers, as the shop detail sends it; the app passes it on unread.
 */
class Benefit : Serializable
