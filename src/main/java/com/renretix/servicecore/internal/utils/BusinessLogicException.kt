/*
 * Exception with a fixed message for calls that failed business rules.
 */
package com.renretix.servicecore.internal.utils

class BusinessLogicException : Exception("service call successed but business logic not satisfied")
