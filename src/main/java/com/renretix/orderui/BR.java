package com.renretix.orderui;

/** Variable ids of the order UI's data bindings (generated-code pattern; ids follow the module's sorted names). */
public class BR {
  public static final int _all = 0;
  public static final int onAction = 1;
  public static final int partner = 2;
}
