/*
 * Token failure exception, built with or without a message.
 */
package app.auth;

import app.errors.BaseException;

public final class TokenException extends BaseException {
    public TokenException() {
    }

    public TokenException(String message) {
        super(message);
    }
}
