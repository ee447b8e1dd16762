/*
 * Declares an empty interface with no methods, constants or type parameters.
 */
package ai.api;

public interface ApiMarker {
}
