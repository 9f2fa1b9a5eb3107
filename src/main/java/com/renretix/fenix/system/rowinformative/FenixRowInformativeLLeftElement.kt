/*
 * Declares the BuildingBlock subtype that the Large and Small sealed interfaces implement.
 */
package com.renretix.fenix.system.rowinformative

import com.renretix.fenix.foundations.composition.BuildingBlock

public interface FenixRowInformativeLLeftElement : BuildingBlock
