// Stand-in for firebase-encoders-json's DataEncoder built by JsonDataEncoderBuilder (renamed): holds its encoder config.
package jsonenc;

public final class JsonDataEncoder {
    public final EncoderConfig config;

    public JsonDataEncoder(EncoderConfig config) {
        this.config = config;
    }
}
