// Stand-in for Firebase Installations' PersistedInstallationEntry (renamed): the stored FID, auth token and registration status.
package app.store;

public class TokenResponse {
    // Registration status as R8 unboxed it (ordinal + 1): 1 ATTEMPT_MIGRATION, 2 NOT_GENERATED,
    // 3 UNREGISTERED, 4 REGISTERED, 5 REGISTER_ERROR.
    public int status;
    public String id;
    public String authToken;
    public long tokenExpiresIn;
    public long tokenCreatedAt;

    public int getStatus() {
        return status;
    }
}
