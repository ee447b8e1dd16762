// Stand-in for com.google.firebase.FirebaseException (renamed): the checked base exception of Firebase.
package app.errors;

public class BaseException extends Exception {
    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }
}
