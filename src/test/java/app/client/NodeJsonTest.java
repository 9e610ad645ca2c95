/*
 * Exercises NodeJson, which writes a tree of ListNode, ValueNode and ItemNode to a Writer and
 * reads it back from a Reader. A nested tree must come back with each node's kind and contents.
 * Documents with an unknown or missing kind tag, empty input or a bare array must fail with the
 * exceptions asserted here. Null arguments must throw NullPointerException. The write and read
 * helpers go through StringWriter and StringReader, so every check runs on text.
 */
package app.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import org.junit.jupiter.api.Test;

class NodeJsonTest {
    private static String write(Node node) {
        StringWriter writer = new StringWriter();
        NodeJson.write(node, writer);
        return writer.toString();
    }

    private static Node read(String json) {
        return NodeJson.read(new StringReader(json));
    }

    @Test
    void treeReadsBackAsTheSameKinds() {
        // An ItemNode holding a ListNode is nested inside a ListNode, so the round trip has to
        // keep kinds at two depths, not only at the top.
        Node tree = new ListNode(List.of(new ValueNode("a"), new ItemNode("hat", new ListNode(List.of(new ValueNode("b"))))));
        ListNode list = assertInstanceOf(ListNode.class, read(write(tree)));
        assertEquals("a", assertInstanceOf(ValueNode.class, list.getNodes().get(0)).getValue());
        ItemNode item = assertInstanceOf(ItemNode.class, list.getNodes().get(1));
        assertEquals("hat", item.getName());
        ListNode inner = assertInstanceOf(ListNode.class, item.getChild());
        assertEquals("b", assertInstanceOf(ValueNode.class, inner.getNodes().get(0)).getValue());
    }

    @Test
    void readingRefusesBadDocuments() {
        JsonObject tagged = JsonParser.parseString(write(new ValueNode("a"))).getAsJsonObject();
        // The tag key is taken as the first key other than value, so the test does not depend on
        // its name; overwriting it with NoSuchKind must make read fail.
        String tag = tagged.keySet().stream().filter(key -> !key.equals("value")).findFirst().orElseThrow();
        tagged.addProperty(tag, "NoSuchKind");
        assertThrows(JsonParseException.class, () -> read(tagged.toString()));
        // A document with only value and no kind key is refused as well.
        assertThrows(JsonParseException.class, () -> read("{\"value\":\"a\"}"));
        // Empty input fails with NullPointerException rather than a parse exception.
        assertThrows(NullPointerException.class, () -> read(""));
        // Gson hands on the adapter's IllegalStateException inside its own exception.
        assertInstanceOf(IllegalStateException.class, assertThrows(JsonSyntaxException.class, () -> read("[1]")).getCause());
    }

    @Test
    void nullArgumentsFail() {
        assertThrows(NullPointerException.class, () -> NodeJson.read(null));
        assertThrows(NullPointerException.class, () -> NodeJson.write(null, new StringWriter()));
        NullPointerException both = assertThrows(NullPointerException.class, () -> NodeJson.write(null, null));
        NullPointerException writerOnly = assertThrows(NullPointerException.class, () -> NodeJson.write(new ValueNode("a"), null));
        // Both calls throw NullPointerException but with different messages, so with both
        // arguments null the check that fires first cannot be the writer's.
        assertNotEquals(writerOnly.getMessage(), both.getMessage());
    }
}
