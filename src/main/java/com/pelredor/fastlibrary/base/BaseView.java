package com.pelredor.fastlibrary.base;

/**
 * What every presenter may ask of its view: progress and the two kinds of failure.
 */
public interface BaseView {
    void showProgress();

    void hideProgress();

    /** A request that did not reach the server or could not be read. */
    void onError(String msg);

    /** A request the server answered with a failure code. */
    void onErrorInfo(String msg, int code);
}
