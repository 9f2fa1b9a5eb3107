/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package com.renretix.age_validation.businesslogic.handlers

class AgeValidatorModalDeeplinkModule
