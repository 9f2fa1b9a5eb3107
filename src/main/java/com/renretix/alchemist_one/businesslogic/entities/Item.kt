package com.renretix.alchemist_one.businesslogic.entities

/**
 * An item that a UIView displays.
 */
interface Item
