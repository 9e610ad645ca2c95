/*
 * A tree node holding an ordered list of child nodes.
 */
package app.client;

import java.util.List;

public final class ListNode extends Node {
    private final List<Node> nodes;

    public ListNode(List<Node> nodes) {
        this.nodes = nodes;
    }

    public List<Node> getNodes() {
        return this.nodes;
    }
}
