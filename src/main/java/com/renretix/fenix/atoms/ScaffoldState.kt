package com.renretix.fenix.atoms

/**
 * The scaffold state under the name that its older callers import: one class with
 * [FenixScaffoldState], which [rememberFenixScaffoldState] makes and [FenixBottomSheet] draws.
 */
typealias ScaffoldState = FenixScaffoldState
