package com.renretix.models.results

import java.io.Serializable

/**
 * The base of the server result models.
 */
open class BaseModel : Serializable
