// Stand-in for datatransport's persistence.PersistedEvent under a second renamed package: id, context and event.
package persistence;

import events.EventContext;
import events.EventRecord;

public interface StoredEvent {
    long getId();

    EventContext getContext();

    EventRecord getEvent();
}
