// Stand-in for the encoder registry of firebase-encoders-json's JsonDataEncoderBuilder (renamed): encoders by class.
package jsonenc;

import java.util.HashMap;
import java.util.Map;

public final class EncoderConfig {
    public final Map objectEncoders = new HashMap<>();
    public final Map valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNulls;
}
