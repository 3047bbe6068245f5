// Stands in for Dagger's DoubleCheck, handing on to it.
package a.a;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class a_2 {
  public static <T> b.a.a_2<T> a(b.a.a_2<T> delegate) {
    Provider<T> cached = DoubleCheck.provider((Provider<T>) delegate::b);
    return cached::get;
  }
}
