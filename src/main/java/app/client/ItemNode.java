/*
 * A tree node that pairs a name with one child node.
 */
package app.client;

public final class ItemNode extends Node {
    private final String name;
    private final Node child;

    public ItemNode(String name, Node child) {
        this.name = name;
        this.child = child;
    }

    public String getName() {
        return this.name;
    }

    public Node getChild() {
        return this.child;
    }
}
