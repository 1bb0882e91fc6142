/*
 * Unchecked exception type whose constructors hand their arguments straight to the matching
 * RuntimeException constructor, so it can be thrown without a throws clause.
 */
package com.by.aidog.baselibrary.exception;

public class DonRuntimeException extends RuntimeException {
    public DonRuntimeException() {
    }

    public DonRuntimeException(String message) {
        super(message);
    }

    public DonRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public DonRuntimeException(Throwable cause) {
        super(cause);
    }

    /**
     * Protected, so only subclasses can turn off suppression or stack-trace capture.
     */
    protected DonRuntimeException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
