/*
 * Decides whether a stored token response has to be renewed, comparing its expiry against the
 * current time plus a one-hour margin.
 */
package app.auth;

import android.text.TextUtils;

import app.store.TokenResponse;
import app.util.TokenStore;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class AuthTokenValidator {

    public static AuthTokenValidator instance;
    public final TokenStore store;

    /**
     * Works out to 3600 seconds.
     */
    public static final long EXPIRY_BUFFER_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * Matches an A followed by exactly 38 word characters or hyphens, 39 characters in all.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public AuthTokenValidator(TokenStore tokenStore) {
        this.store = tokenStore;
    }

    // A token counts as expired when it is missing or expires within the buffer
    public final boolean isTokenExpired(TokenResponse tokenResponse) {
        // All values are in seconds. With createdAt 1000, expiresIn 3000 and a current time of
        // 500, the expiry is 4000 against a threshold of 4100, so the token counts as expired.
        if (TextUtils.isEmpty(tokenResponse.authToken)
                || tokenResponse.tokenExpiresIn + tokenResponse.tokenCreatedAt
                        < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + EXPIRY_BUFFER_SECONDS) {
            return true;
        }
        return false;
    }
}
