package com.pelredor.fastlibrary.base;

/**
 * A presenter that is handed its view once, right after it is created.
 */
public interface RxPresenter<V> {
    void takeView(V view);
}
