package com.renretix.basket_value_deals.services.apiclient

/** A failed basket value deals call, wrapping what made it fail. */
class ServiceErrorException(cause: Throwable?) : Exception(cause)
