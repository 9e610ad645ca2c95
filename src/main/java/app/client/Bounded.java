/*
 * Declares position getters plus two more int accessors, method_25368 and method_25364, for
 * implementers to supply.
 */
package app.client;

public interface Bounded {
    int getX();

    int getY();

    int method_25368();

    int method_25364();
}
