package com.taltedex.adtechsdk.di

/**
 * An exception thrown when an attempt is made to use an SDK feature before
 * the SDK has been properly initialized.
 */
class AdTechSDKNotInitializedException :
    IllegalStateException("The AdTech SDK is not initialized. Please initialize the SDK before using its features.")
