package com.renretix.fenix.molecules

/**
 * Item list footer anatomy types for the item list component
 **/

enum class FenixItemListFooterKind(val value: String){
    StepperAndPrimaryButton("stepperAndPrimaryButton"),
    OnlyPrimaryButton("onlyPrimaryButton");

    companion object {
        /**
         * Any unknown or empty token throws instead of falling back to a default kind.
         */
        @Throws(Exception::class)
        fun getFenixItemListFooterKind(token: String) : FenixItemListFooterKind {
            // Matching is exact and case-sensitive against each entry's value, not its enum name.
            return values().find{
                it.value == token
            } ?: throw Exception("Invalid Anatomy token")
        }
    }
}
