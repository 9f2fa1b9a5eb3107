/*
 * Memberless Content implementation; instances carry no data and compare by identity.
 */
package com.renretix.shoplist.alchemist.core.component.data

class NoDefinedContent : Content
