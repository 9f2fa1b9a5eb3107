package com.renretix.alchemist_one.interactions.service

/**
 * Receives the interactions that components fire: the screen that hosts the components provides
 * one and acts on each interaction id (navigate, update, track ...).
 */
fun interface InteractionTrigger {
    fun send(interactionId: String, params: Map<String, Any?>?)
}
