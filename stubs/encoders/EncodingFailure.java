// Stand-in for firebase-encoders' EncodingException (renamed package): an unchecked encoding failure.
package encoders;

public final class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message) {
        super(message);
    }

    public EncodingFailure(String message, Exception cause) {
        super(message, cause);
    }
}
