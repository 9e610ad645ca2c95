package app.client;

/**
 * Named by EventHandler.
 */
public final class EventBus {
    /**
     * What an EventHandler handles.
     */
    public static class Event {
    }
}
