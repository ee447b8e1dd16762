/*
 * Callback contract for the result or exception of a token operation, each returning a boolean.
 */
package app.auth;

import app.store.TokenResponse;

public interface TokenResultHandler {
    boolean handleException(Exception exception);

    boolean handleResult(TokenResponse tokenResponse);
}
