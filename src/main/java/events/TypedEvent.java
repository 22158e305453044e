/*
 * Final BaseEvent subclass that passes its source, integer type and data straight to BaseEvent.
 */
package events;

import eventbase.BaseEvent;

public final class TypedEvent extends BaseEvent {
    public TypedEvent(Object source, int type, Object data) {
        super(source, type, data);
    }
}
