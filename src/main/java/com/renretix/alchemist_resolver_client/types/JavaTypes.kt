package com.renretix.alchemist_resolver_client.types

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType

/**
 * The Java type of [type] (generic arguments kept), which Gson reads a JSON tree into.
 */
@OptIn(ExperimentalStdlibApi::class)
fun toJavaType(type: KType): Type = type.javaType
