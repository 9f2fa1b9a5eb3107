/*
 * Thrown when a view's tree has no view model store owner.
 */
package com.renretix.location_flows.core.delivery.utils.custom

class CustomViewModelException(override val message: String?) : Exception()
