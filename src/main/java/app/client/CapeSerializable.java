/*
 * Contract for a timestamped, switchable item that exposes its segments and source, builds a
 * class_2583 from segments and serializes itself to a Gson JsonElement.
 */
package app.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

import net.minecraft.class_2583;

public interface CapeSerializable {
    public StyleSegment[] getSegments();

    public boolean isEnabled();

    public long getTimestamp();

    public StyleSource getSource();

    public class_2583 buildStyle(StyleSegment[] segments);

    public JsonElement serialize(class_2583.class_2584 serializer, Type type, JsonSerializationContext context);
}
