/*
 * Request error with a user-facing message, a detail string and a flag that marks login-token
 * failures.
 */
package com.lanvidor.library.retrofit;

import com.lanvidor.library.BaseException;

public class DogException extends BaseException {

    public DogException() {
        super("网络数据错误");
    }

    public DogException(String message) {
        super(message);
    }

    public DogException(String message, String detail) {
        super(message, detail);
    }

    public DogException(String message, String detail, boolean isLoginTokenFailure) {
        super(message, detail);
        this.setLoginTokenFailure(isLoginTokenFailure);
    }

    /**
     * The initializer runs right after super() and before the constructor body, so the flag set by
     * the three-argument constructor is not reset.
     */
    private boolean isLoginTokenFailure = false;

    public boolean isLoginTokenFailure() {
        return isLoginTokenFailure;
    }

    public void setLoginTokenFailure(boolean loginTokenFailure) {
        isLoginTokenFailure = loginTokenFailure;
    }
}
