package com.renretix.camera;

/** Variable ids of the camera data bindings (generated-code pattern; ids follow the module's sorted names). */
public class BR {
  public static final int _all = 0;
  public static final int showControls = 1;
  public static final int showPhotoAccept = 2;
}
