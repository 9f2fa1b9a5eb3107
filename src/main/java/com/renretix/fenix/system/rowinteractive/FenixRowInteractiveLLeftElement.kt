/*
 * Declares the BuildingBlock subtype that Asset implements.
 */
package com.renretix.fenix.system.rowinteractive

import com.renretix.fenix.foundations.composition.BuildingBlock

public interface FenixRowInteractiveLLeftElement : BuildingBlock
