/*
 * Event bus over one PublishSubject: post sends any object to current subscribers, and observe
 * returns that same subject.
 */
package com.zalledor.app.dnschanger.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxBus {
    private PublishSubject<Object> subject = PublishSubject.create();

    public void post(Object o){
        subject.onNext(o);
    }

    public Observable<Object> observe(){
        return subject;
    }
}
