package com.renretix.tips.services.dtos

/**
 * The answer to the tips consent call: nothing in it is read, only whether the call succeeded.
 */
class ConsentResponse
