/*
 * Exception with no message or cause; only its type sets it apart.
 */
package com.renretix.servicecore.internal.utils

class EmptyResult : Exception()
