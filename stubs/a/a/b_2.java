// Stands in for Dagger's Factory (a provider).
package a.a;

public interface b_2<T> extends b.a.a_2<T> {
}
