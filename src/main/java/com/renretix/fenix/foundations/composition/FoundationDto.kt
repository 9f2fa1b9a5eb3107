package com.renretix.fenix.foundations.composition

/**
 * Common base of the plain data holders that describe a row's slot content (right elements,
 * assets, thumbnails); each subclass also implements the slot's BuildingBlock interface.
 */
public abstract class FoundationDto
