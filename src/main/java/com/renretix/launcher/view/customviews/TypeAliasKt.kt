/*
 * Gives the nested partner interaction interface a short alias, private to this file.
 */
package com.renretix.launcher.view.customviews

private typealias PartnerHomeAffordableComponentInteraction =
        PartnerHomeAffordableComponent.PartnerHomeAffordableComponentInteraction
