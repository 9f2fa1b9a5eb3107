package com.renretix.alchemist_one.api.data.dto

/**
 * An event of the Alchemist Api that a component subscribes to; the app reads no field of it.
 */
class EventToListenResponse
