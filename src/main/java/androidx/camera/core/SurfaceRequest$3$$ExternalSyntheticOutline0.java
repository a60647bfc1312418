package androidx.camera.core;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Stand-in for an R8-merged helper that a navigation Args class calls (the library jar does not
 * have it): copies a boolean from the bundle into the argument map.
 */
public final class SurfaceRequest$3$$ExternalSyntheticOutline0 {
  private SurfaceRequest$3$$ExternalSyntheticOutline0() {
  }

  @SuppressWarnings("unchecked")
  public static void m(Bundle bundle, String key, HashMap map, String mapKey) {
    map.put(mapKey, bundle.getBoolean(key));
  }
}
