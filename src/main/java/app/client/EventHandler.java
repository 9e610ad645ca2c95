/*
 * Single-method callback that receives an EventBus.Event, so it can be given as a lambda.
 */
package app.client;

@FunctionalInterface
public interface EventHandler {
    void handle(EventBus.Event event);
}
