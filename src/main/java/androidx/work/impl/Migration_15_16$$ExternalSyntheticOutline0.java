package androidx.work.impl;

import android.os.Bundle;

/**
 * Stand-in for an R8-merged helper that some navigation Args classes call (the library jar does not
 * have it): sets the bundle's class loader to the caller's, then tells whether the key is present.
 */
public final class Migration_15_16$$ExternalSyntheticOutline0 {
  private Migration_15_16$$ExternalSyntheticOutline0() {
  }

  public static boolean m(Class<?> argsClass, Bundle bundle, String key) {
    bundle.setClassLoader(argsClass.getClassLoader());
    return bundle.containsKey(key);
  }
}
