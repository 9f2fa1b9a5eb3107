/*
 * Fieldless type parsed for the order-status refresh push name.
 */
package com.renretix.silentpush

class SilentPushOrderStatusRefresh
