// Stand-in for datatransport's runtime.EventInternal (AutoValue, renamed) and its Builder, as the event store reads it
// back and adds its metadata.
package transport;

import java.util.HashMap;
import java.util.Map;

public final class TransportEvent {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload payload;
    public final long eventTime;
    public final long uptime;
    public final Map<String, String> metadata;

    TransportEvent(Builder builder) {
        this.transportName = builder.transportName;
        this.code = builder.code;
        this.payload = builder.payload;
        this.eventTime = builder.eventTime;
        this.uptime = builder.uptime;
        this.metadata = builder.metadata;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.transportName = transportName;
        builder.code = code;
        builder.payload = payload;
        builder.eventTime = eventTime;
        builder.uptime = uptime;
        builder.metadata = new HashMap<>(metadata);
        return builder;
    }

    public static final class Builder {
        public String transportName;
        public Integer code;
        public EncodedPayload payload;
        public long eventTime;
        public long uptime;
        public Map<String, String> metadata;

        public Builder setPayload(EncodedPayload payload) {
            if (payload == null) {
                throw new NullPointerException("Null encodedPayload");
            }
            this.payload = payload;
            return this;
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public TransportEvent build() {
            // The event and uptime times are primitive longs in this builder, so leaving them
            // unset gives 0 without an error, unlike the AutoValue builder, which also reports
            // missing event and uptime millis.
            if (transportName == null || payload == null || metadata == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new TransportEvent(this);
        }
    }
}
