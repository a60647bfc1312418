package com.bumptech.glide.load.resource.bitmap;

/**
 * Stand-in for an R8-merged helper that navigation Directions classes call in hashCode (the library
 * jar does not have it): one step of the 31-based hash, (a + b) * c + d.
 */
public final class RoundedCorners$$ExternalSyntheticOutline0 {
  private RoundedCorners$$ExternalSyntheticOutline0() {
  }

  public static int m(int a, int b, int c, int d) {
    return (a + b) * c + d;
  }
}
