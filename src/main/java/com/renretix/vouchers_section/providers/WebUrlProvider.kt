package com.renretix.vouchers_section.providers

/**
 * Gives the address of the vouchers section's web page.
 */
interface WebUrlProvider
