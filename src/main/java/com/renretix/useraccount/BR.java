package com.renretix.useraccount;

/** Variable ids of the sign-in screens' data bindings (generated-code pattern; ids follow the module's sorted names). */
public class BR {
  public static final int _all = 0;
  public static final int vm = 1;
}
