/*
 * Offers two public sizes for code input, each wrapping a CodeFieldSizes value kept internal to
 * the module.
 */
package com.renretix.fenix.molecules

import com.renretix.fenix_foundation.foundations.componentproperties.CodeFieldSizes

public enum class FenixCodeInputSize(
    internal val fieldSize: CodeFieldSizes
) {
    Large(CodeFieldSizes.large),
    Medium(CodeFieldSizes.medium)
}
