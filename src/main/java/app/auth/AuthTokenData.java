/*
 * Abstract accessors for a token string, its creation time and its lifetime.
 */
package app.auth;

public abstract class AuthTokenData {
    public abstract String getToken();

    public abstract long getCreatedAt();

    public abstract long getExpiresIn();
}
