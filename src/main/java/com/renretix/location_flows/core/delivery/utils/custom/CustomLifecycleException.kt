/*
 * Thrown when a view's tree has no lifecycle owner.
 */
package com.renretix.location_flows.core.delivery.utils.custom

class CustomLifecycleException(override val message: String?) : Exception()
