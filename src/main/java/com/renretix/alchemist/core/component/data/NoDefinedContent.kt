package com.renretix.alchemist.core.component.data

/**
 * A class representing a no-defined content in a component.
 */
class NoDefinedContent : Content
