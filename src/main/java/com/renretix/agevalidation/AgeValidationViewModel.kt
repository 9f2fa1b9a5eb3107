/*
 * Declares an age validation view model class that has no body.
 */
package com.renretix.agevalidation

class AgeValidationViewModel
