// Stand-in for datatransport's AutoValue_PersistedEvent under a second renamed package.
package persistence;

import events.EventContext;
import events.EventRecord;

public final class DefaultStoredEvent implements StoredEvent {
    private final long id;
    private final EventContext context;
    private final EventRecord event;

    public DefaultStoredEvent(long id, EventContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public EventContext getContext() {
        return context;
    }

    @Override
    public EventRecord getEvent() {
        return event;
    }
}
