package com.zalledor.app.dnschanger.utils;

/**
 * observe hands out the same subject that post writes to.
 */
public class RxBus {
    private io.reactivex.e.a_2<Object> subject = io.reactivex.e.a_2.b();

    public void post(Object o){
        subject.a(o);
    }

    public io.reactivex.a_2<Object> observe(){
        return subject;
    }
}
