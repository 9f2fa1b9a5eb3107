package com.renretix.fenix.system.rowinteractive

/**
 * A right element of an interactive row that reacts to taps; the row routes its own click here.
 */
public interface Clickable {
    public val onClick: () -> Unit
}
