// Stand-in for datatransport's runtime.TransportContext under a second renamed package (the event store hands it on as one).
package events;

import transport.TransportContext;

public class EventContext extends TransportContext {
}
