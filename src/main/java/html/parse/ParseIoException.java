/*
 * Unchecked wrapper that carries an IOException as its cause.
 */
package html.parse;

import java.io.IOException;

public final class ParseIoException extends RuntimeException {

    public ParseIoException(IOException cause) {
        super(cause);
    }

}
