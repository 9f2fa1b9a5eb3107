package androidx.databinding.library.baseAdapters;

/** Variable ids of the data-binding adapters library (generated-code pattern). */
public class BR {
  public static final int _all = 0;
}
