package com.renretix.vouchers_section.businesslogic.customviews

import java.io.Serializable

/** Wrapper to hold the callback in the fragment arguments. */
internal class SerializableCallback(val callback: () -> Unit) : Serializable
