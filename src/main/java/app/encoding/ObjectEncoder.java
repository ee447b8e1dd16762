/*
 * Contract for writing one value into a context; failures surface as IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
