/*
 * Filled makes Modifier.skeleton paint the gradient; Outline draws only a border.
 */
package com.renretix.fenix.atoms

public enum class SkeletonType {
    Filled,
    Outline
}
