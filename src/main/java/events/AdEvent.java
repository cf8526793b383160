package events;

/**
 * Message posted on the EventBus between the game screens. The first argument is the event's
 * name; it is readable as type, name and action, since the subscribers read it under all three.
 */
public class AdEvent {

    public final String type;
    public final String name;
    public final String action;
    public final Object data;

    public AdEvent(String type, Object data) {
        this.type = type;
        this.name = type;
        this.action = type;
        this.data = data;
    }
}
