/*
 * Wraps an untyped item list; update defaults to true.
 */
package com.renretix.joker.view.uimodels

public class JokerListModel(
    public val list: List<Any>,
    public val update: Boolean = true,
    public val blockedOffer: Boolean
)
