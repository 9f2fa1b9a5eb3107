package com.renretix.alchemist_one.businesslogic.entities

/**
 * The children of a component as its view draws them (their controllers, in order).
 */
data class ChildrenWrapper<T>(val children: List<T> = emptyList())
