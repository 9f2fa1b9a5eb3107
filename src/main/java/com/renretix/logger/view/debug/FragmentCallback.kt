package com.renretix.logger.view.debug

/**
 * Implemented by the activity that hosts a debug fragment, which hands itself to the fragment's
 * onBackListener.
 */
interface FragmentCallback
