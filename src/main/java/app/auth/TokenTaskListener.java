/*
 * Completes a TaskCompletionSource with the response id when the token response status is 3, 4 or
 * 5.
 */
package app.auth;

import app.store.TokenResponse;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenTaskListener implements TokenResultHandler {
    public final TaskCompletionSource<String> taskSource;

    public TokenTaskListener(TaskCompletionSource<String> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final boolean handleResult(TokenResponse tokenResponse) {
        // Any other status returns false and leaves the task untouched. trySetResult does nothing
        // if the task is already complete, so repeated results do not throw.
        boolean handled = tokenResponse.getStatus() == 3;
        if (tokenResponse.getStatus() == 4) {
            handled = true;
        }
        if (tokenResponse.getStatus() == 5) {
            handled = true;
        }
        if (!handled) {
            return false;
        }
        taskSource.trySetResult(tokenResponse.id);
        return true;
    }

    @Override
    public final boolean handleException(Exception exception) {
        // Exceptions are never handled here.
        return false;
    }
}
