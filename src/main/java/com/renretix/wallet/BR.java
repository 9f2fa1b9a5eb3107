package com.renretix.wallet;

/** Variable ids of the wallet's data bindings (generated-code pattern; ids follow the module's sorted names). */
public class BR {
  public static final int _all = 0;
  public static final int hasInfoTooltip = 1;
}
