package com.renretix.models.results

import java.io.Serializable

/**
 * The base of the cart service result models.
 */
open class BaseResult : Serializable
