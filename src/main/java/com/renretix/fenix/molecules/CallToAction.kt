/*
 * Bundles display text with a no-argument callback to invoke on click.
 */
package com.renretix.fenix.molecules

class CallToAction(val text: String, val onClick: () -> Unit)
