package com.pelredor.fastlibrary.base;

/**
 * The server's envelope: a code (1 = success), a message and the data.
 */
public class Result<T> {
    public static final int SUCCESS = 1;

    int code;
    String message;
    T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
