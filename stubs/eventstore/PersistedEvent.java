// Stand-in for datatransport's persistence.PersistedEvent (AutoValue, renamed): an event row with its id and context.
package eventstore;

import transport.TransportContext;
import transport.TransportEvent;

/**
 * Equality here is by identity, unlike AutoValue's field-by-field equals and hashCode.
 */
public final class PersistedEvent {
    private final long id;
    private final TransportContext transportContext;
    private final TransportEvent event;

    public PersistedEvent(long id, TransportContext transportContext, TransportEvent event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    public long getId() {
        return id;
    }

    public TransportContext getTransportContext() {
        return transportContext;
    }

    public TransportEvent getEvent() {
        return event;
    }
}
