package com.renretix.gtmtracking.base;

/**
 * Base of the GTM dispatchers: each one packs its tracking calls into intents for its
 * {@link BaseGTMService}.
 */
public abstract class BaseDispatcher {
}
