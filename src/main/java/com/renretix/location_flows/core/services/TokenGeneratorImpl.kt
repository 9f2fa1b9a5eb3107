package com.renretix.location_flows.core.services

import java.util.UUID
import javax.inject.Inject

/**
 * This class is a UUID generator.
 */
public class TokenGeneratorImpl @Inject constructor() : TokenGenerator {
    /**
     * A random version 4 UUID in its canonical 36-character hyphenated form, new on every call.
     */
    override fun generate(): String = UUID.randomUUID().toString()
}
