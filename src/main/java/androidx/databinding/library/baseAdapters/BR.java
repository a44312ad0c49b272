package androidx.databinding.library.baseAdapters;

/** The BR of databinding-adapters, which its AAR does not ship; generated bindings read _all from it. */
public class BR {
  public static final int _all = 0;
}
