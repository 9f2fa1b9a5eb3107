package com.renretix.location_flows.core.services

/**
 * Generates random and unique tokens.
 */
public interface TokenGenerator {
    /**
     * Each call must return a fresh value; callers rely on it being unlikely to repeat.
     */
    public fun generate(): String
}
