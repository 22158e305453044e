package eventbase;

import java.util.EventObject;

/**
 * An event from a source: its type and the data it carries (TypedEvent hands them on unchanged).
 */
public class BaseEvent extends EventObject {
    public final int type;
    public final Object data;

    public BaseEvent(Object source, int type, Object data) {
        super(source);
        this.type = type;
        this.data = data;
    }
}
