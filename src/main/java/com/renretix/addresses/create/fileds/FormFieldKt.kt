/*
 * Length limits for form fields; FormField uses DEFAULT_MAX_LENGTH when none is given.
 */
package com.renretix.addresses.create.fileds

const val DEFAULT_MAX_LENGTH = 255
const val SHORT_MAX_LENGTH = 100
