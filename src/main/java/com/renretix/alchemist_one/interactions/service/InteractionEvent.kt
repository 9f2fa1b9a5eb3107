package com.renretix.alchemist_one.interactions.service

/**
 * What a fired interaction hands to the local handler registered for its id: the params the
 * component sent it with (null when it sent none).
 */
class InteractionEvent(val data: Map<String, Any?>?)
