/*
 * Joins map entries as key,value pairs separated by |, for example a,1|b,2.
 */
@file:JvmName("ShownMessagesTrackingKt")

package com.renretix.shopdetail.tracking

fun Map<String, String>.asTrackingString(): String = toList().joinToString(separator = "|") { (key, value) -> "$key,$value" }
