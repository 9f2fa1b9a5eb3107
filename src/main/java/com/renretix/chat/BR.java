package com.renretix.chat;

/** Variable ids of the chat screens' data bindings (generated-code pattern; ids follow the module's sorted names). */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 1;
}
