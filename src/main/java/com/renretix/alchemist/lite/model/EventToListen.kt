package com.renretix.alchemist.lite.model

/**
 * An event a lite component subscribes to ("subscribe" in its events); the payload carries no
 * fields that the app reads.
 */
internal class EventToListen
