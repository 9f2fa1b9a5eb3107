package com.renretix.fenix.system.rowinteractive

/** Extra a row attaches to a slot's modifier (Modifier.attachExtras) to show it in its error state. */
public data object IsError
