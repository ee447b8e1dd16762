// Stand-in for Firebase Installations' time.Clock (renamed); used as a type only.
package app.util;

public interface TokenStore {
}
