package com.renretix.alchemist.core.component.data

/**
 * Content of a card: a card shows only its children, so it carries no fields. It is also the
 * content a component falls back to when its own content can't be read.
 */
class CardContent : ComponentContent
