/*
 * Empty subclass of BEComponent that adds no members or behavior.
 */
package com.renretix.alchemist.lite.model

class AlchemistLiteComponent : BEComponent()
