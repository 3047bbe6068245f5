// Stands in for Dagger's Preconditions, handing on to it.
package a.a;

import dagger.internal.Preconditions;

public final class c_2 {
  public static <T> T a(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T a(T reference, String message) {
    return Preconditions.checkNotNull(reference, message);
  }
}
