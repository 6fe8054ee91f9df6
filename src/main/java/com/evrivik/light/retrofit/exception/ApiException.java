/*
 * Runtime exception for API failures, holding the server's numeric error code along with its
 * message.
 */
package com.evrivik.light.retrofit.exception;

public class ApiException extends RuntimeException {
    //响应码
    private int code = 0;

    /**
     * The code stays 0 only if set to 0 here, because the constructor always overwrites the
     * default.
     */
    public ApiException(int code, String errorMessage) {
        super(errorMessage);
        this.code = code;
    }
}
