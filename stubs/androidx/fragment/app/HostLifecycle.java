// Stand-in for androidx.lifecycle's LifecycleRegistry as FragmentActivity keeps it: a Lifecycle
// whose state the activity moves (CREATED, STARTED, RESUMED, back down to DESTROYED); observers of
// any kind are told every step, through the real Lifecycling adapter of lifecycle-common.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

final class HostLifecycle extends Lifecycle {
    private static final class Entry {
        final LifecycleEventObserver observer;
        State state;

        Entry(LifecycleEventObserver observer, State state) {
            this.observer = observer;
            this.state = state;
        }
    }

    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    HostLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        Entry entry = new Entry(Lifecycling.lifecycleEventObserver(observer),
                state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, entry);
        sync(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    void moveTo(State next) {
        if (next == state) {
            return;
        }
        state = next;
        // Walking a copy means an observer removed by another observer's callback during this pass
        // still gets its steps, while LifecycleRegistry skips an observer once it is removed.
        for (Entry entry : new ArrayList<>(observers.values())) {
            sync(entry);
        }
    }

    private void sync(Entry entry) {
        while (entry.state.compareTo(state) < 0 && entry.state != State.DESTROYED) {
            Event event;
            State target;
            switch (entry.state) {
                case INITIALIZED: event = Event.ON_CREATE; target = State.CREATED; break;
                case CREATED: event = Event.ON_START; target = State.STARTED; break;
                case STARTED: event = Event.ON_RESUME; target = State.RESUMED; break;
                default: return;
            }
            entry.state = target;
            entry.observer.onStateChanged(owner, event);
        }
        while (entry.state.compareTo(state) > 0) {
            Event event;
            State target;
            switch (entry.state) {
                case RESUMED: event = Event.ON_PAUSE; target = State.STARTED; break;
                case STARTED: event = Event.ON_STOP; target = State.CREATED; break;
                case CREATED: event = Event.ON_DESTROY; target = State.DESTROYED; break;
                default: entry.state = state; return;
            }
            entry.state = target;
            entry.observer.onStateChanged(owner, event);
        }
    }
}
