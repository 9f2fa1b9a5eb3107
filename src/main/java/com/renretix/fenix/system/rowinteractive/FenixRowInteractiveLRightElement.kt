package com.renretix.fenix.system.rowinteractive

import com.renretix.fenix.foundations.composition.BuildingBlock

/**
 * The FenixRowInteractiveLRightElement is a Building Block that represents the right element of an
 * interactive row.
 */
public sealed interface FenixRowInteractiveLRightElement : BuildingBlock
