/*
 * A leaf node of the tree holding one string.
 */
package app.client;

public final class ValueNode extends Node {
    private final String value;

    public ValueNode(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
