package com.pelredor.fastlibrary.compose;

import com.pelredor.fastlibrary.base.Result;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The transformers every request goes through.
 */
public class RxScheduler {

    /** Runs the request on the io threads and hands its answer to the main thread. */
    public static <T> FlowableTransformer<T, T> flowableTransformerIoToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Unwraps the envelope: its data on success, a ServerException with its message and code otherwise. */
    public static <T> FlowableTransformer<Result<T>, T> handleResult() {
        return upstream -> upstream.flatMap(result -> result.getCode() == Result.SUCCESS && result.getData() != null
                ? Flowable.just(result.getData())
                : Flowable.<T>error(new ServerException(result.getMessage(), result.getCode())));
    }

    /** A failure that the server answered. */
    public static class ServerException extends RuntimeException {
        public final int code;

        public ServerException(String message, int code) {
            super(message);
            this.code = code;
        }
    }
}
