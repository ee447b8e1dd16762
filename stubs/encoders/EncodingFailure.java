// Stand-in for firebase-encoders' EncodingException (renamed package): an unchecked encoding failure.
package encoders;

public final class EncodingFailure extends RuntimeException {
}
