// Stands in for javax.inject.Provider.
package b.a;

public interface a_2<T> {
  T b();
}
