/*
 * Generic callback that receives one error of type T.
 */
package app.scar;

public interface ScarErrorHandler<T extends ScarErrorInfo> {
    void handleError(T error);
}
