// Stands in for RxJava's Observable.
package io.reactivex;

public abstract class a_2<T> extends Observable<T> {
}
