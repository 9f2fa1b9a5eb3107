package com.renretix.fenix.atoms

/**
 * Enum class used to define the rendering style depending on whether there is an Error or not of the Dropdown instance.
 */
public enum class FenixDropdowntValidationState {
    /**
     * The Error state of the Dropdown.
     */
    Error,

    /**
     * The default state of the Dropdown.
     */
    Unset,
}
