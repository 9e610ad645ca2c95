/*
 * Writes and reads Node values as JSON objects tagged with a type property, so the concrete
 * subclass survives a round trip. write serializes the node reflectively through NodeJson's shared
 * Gson by its runtime class, then adds a tag tied to ValueNode, ItemNode or ListNode. read removes
 * that tag and hands the rest back to the same Gson with the matching subclass. The property name
 * and the three tag values come from helpers that both directions share, so written and expected
 * tags stay in step. All names and messages are unpacked from long tables by decode.
 */
package app.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Arrays;

/**
 * Registered in NodeJson for the exact type Node only, so it never handles the concrete subclasses
 * it delegates to.
 */
public class NodeTypeAdapter extends TypeAdapter<Node> {
  /**
   * Separate from NodeJson.guard but with the same role: at its default 0, the checks below let
   * write and read run straight through.
   */
  public static int guard;

  @Override
  public void write(JsonWriter writer, Node node) throws IOException {
    // toJsonTree(Object) uses the runtime class, so the node's own fields are written reflectively
    // rather than through this adapter. A null node, or one that does not serialize to an object,
    // makes getAsJsonObject throw IllegalStateException.
    JsonObject wrappingObject = NodeJson.getGson().toJsonTree(node).getAsJsonObject();
    written:
    {
      int current;
      typed:
      {
        // The types are tested in the order ValueNode, ItemNode, ListNode, and the first match
        // decides the tag.
        if (!(node instanceof ValueNode)) {
          named:
          {
            String key;
            if (node instanceof ItemNode) {
              key = typeKey();
            } else {
              if (!(node instanceof ListNode)) {
                // Any other Node subclass is rejected after its tree has already been built. The
                // message is unknownTypePrefix followed by the node's toString.
                throw new JsonParseException(unknownTypePrefix() + node);
              }
              key = typeKey();
              int next;
              try {
                next = guard + 1;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return;
              }
              if (next != 0) {
                // With guard at 0, next is 1, so the list tag is added and break written jumps
                // straight to Streams.write, skipping the item tag below.
                wrappingObject.addProperty(key, listTypeName());
                try {
                  current = guard;
                  if (guard + 1 == 0) break typed;
                  if (guard + 1 == 0) break named;
                } catch (VirtualMachineError ex) {
                  ex.printStackTrace();
                  return;
                }
                if (current + 1 != 0) break written;
                return;
              }
            }
            // With guard at 0, only an ItemNode gets here, because the list branch has already
            // left above.
            wrappingObject.addProperty(key, itemTypeName());
            try {
              current = guard;
            } catch (VirtualMachineError ex) {
              ex.printStackTrace();
              return;
            }
          }
          if (current + 1 != 0) break written;
          return;
        }
        // For a ValueNode, the tag is added and, at guard 0, control breaks out to the shared
        // write.
        wrappingObject.addProperty(typeKey(), valueTypeName());
        try {
          current = guard;
        } catch (VirtualMachineError ex) {
          ex.printStackTrace();
          return;
        }
      }
      if (current + 1 != 0) break written;
      return;
    }
    // Emits the tagged object as one JSON value into the caller's writer.
    Streams.write(wrappingObject, writer);
  }

  @Override
  public Node read(JsonReader reader) {
    JsonObject wrappingObject = Streams.parse(reader).getAsJsonObject();
    // remove both fetches and deletes the tag, so the subclass is deserialized from its own
    // properties only. An absent tag makes remove return null.
    JsonElement jsonType = wrappingObject.remove(typeKey());
    if (jsonType == null) {
      throw new JsonParseException(missingTypeMessage());
    }
    // getAsString accepts any primitive, so a numeric tag becomes its text before matching.
    String type = jsonType.getAsString();
    int i = -1;
    // Matching has two steps: the case label is compared with type.hashCode(), then confirmed with
    // equals. A different string with the same hash leaves i at -1 and reaches the default branch.
    // i then selects the target class: 0 for ValueNode, 1 for ItemNode, 2 for ListNode.
    switch (type.hashCode()) {
      case -462094004:
        if (type.equals(valueTypeName())) {
          i = 0;
          try {
            if (guard + 1 == 0) return null;
          } catch (VirtualMachineError ex) {
            ex.printStackTrace();
            return null;
          }
        }
        break;
      case 514841930:
        if (type.equals(itemTypeName())) {
          i = 1;
          try {
            if (guard + 1 == 0) return null;
          } catch (VirtualMachineError ex) {
            ex.printStackTrace();
            return null;
          }
        }
        break;
      case 583281361:
        if (type.equals(listTypeName())) {
          i = 2;
        }
        break;
      default:
        break;
    }
    switch (i) {
      case 0:
        // A value tag breaks out of the switch and falls through to the ValueNode call at the end
        // of the method.
        break;
      case 1:
        return NodeJson.getGson().fromJson(wrappingObject, ItemNode.class);
      // At guard 0, current is 0, so the ItemNode branch is skipped; current then becomes 1 and
      // the object is read as ListNode.
      case 2: {
        int current;
        try {
          current = guard;
        } catch (InternalError ex) {
          ex.printStackTrace();
          return null;
        }
        if (current != 0) {
          return NodeJson.getGson().fromJson(wrappingObject, ItemNode.class);
        }
        try {
          current = guard + 1;
        } catch (VirtualMachineError ex) {
          ex.printStackTrace();
          return null;
        }
        if (current != 0) {
          return NodeJson.getGson().fromJson(wrappingObject, ListNode.class);
        }
        break;
      }
      // For an unknown tag, the message is unsupportedTypeMessage followed by the tag text. At
      // guard 0 the second check is true, so JsonParseException is thrown on the first pass.
      default: {
        StringBuilder sb = new StringBuilder();
        while (true) {
          sb.append(unsupportedTypeMessage());
          while (true) {
            sb.append(type);
            int next;
            try {
              next = guard + 1;
            } catch (VirtualMachineError ex) {
              ex.printStackTrace();
              return null;
            }
            if (next == 0) break;
            try {
              next = guard + 1;
            } catch (VirtualMachineError ex) {
              ex.printStackTrace();
              return null;
            }
            if (next != 0) {
              throw new JsonParseException(sb.toString());
            }
          }
        }
      }
    }
    // On a normal pass only case 0 reaches this line, which deserializes the remaining properties
    // as ValueNode.
    return NodeJson.getGson().fromJson(wrappingObject, ValueNode.class);
  }

  /**
   * Works like NodeJson.decode: byte j of slot i is bits 8j to 8j+7 of data[i] ^ key. Two longs
   * give 16 bytes, and callers trim the result with Arrays.copyOf to the length they need.
   */
  private static byte[] decode(long[] data, long key) {
    byte[] result = new byte[data.length * 8];
    int i = 0;
    outer:
    while (i < data.length) {
      int j = 0;
      while (true) {
        if (j >= 8) {
          i++;
          try {
            if (guard + 1 != 0) continue outer;
          } catch (VirtualMachineError ex) {
            ex.printStackTrace();
            return null;
          }
          return null;
        }
        result[i * 8 + j] = (byte) ((data[i] ^ key) >> (j * 8) & 0xFF);
        j++;
        try {
          if (guard + 1 != 0) continue;
        } catch (VirtualMachineError ex) {
          ex.printStackTrace();
          return null;
        }
        return null;
      }
    }
    return result;
  }

  /**
   * Unpacks one long and keeps its first 4 bytes as the tag property name. write and read both
   * call this method, so the key written and the key looked up come from the same bytes.
   */
  private static String typeKey() {
    long[] data = new long[1];
    int next;
    do {
      data[0] = 2173049793578901605L;
      try {
        next = guard + 1;
      } catch (VirtualMachineError ex) {
        ex.printStackTrace();
        return null;
      }
    } while (next == 0);
    byte[] bytes = decode(data, 2173049794173458705L);
    do {
      bytes = Arrays.copyOf(bytes, 4);
      try {
        next = guard + 1;
      } catch (VirtualMachineError ex) {
        ex.printStackTrace();
        return null;
      }
    } while (next == 0);
    return new String(bytes, 0, 4);
  }

  private static String valueTypeName() {
    long[] data = new long[1];
    int next;
    do {
      data[0] = 5548985674576936566L;
      try {
        next = guard + 1;
      } catch (VirtualMachineError ex) {
        ex.printStackTrace();
        return null;
      }
    } while (next == 0);
    // Unlike the other helpers, this uses all 8 decoded bytes with no trimming.
    return new String(decode(data, 4495879351976385307L));
  }

  /**
   * Fills both slots through index and value. At guard 0, the first long goes to index 0, index
   * switches to 1, and the second long is loaded and stored there. Then 9 of the 16 decoded bytes
   * are kept.
   */
  private static String itemTypeName() {
    long[] data = new long[2];
    restart:
    while (true) {
      resetIndex:
      while (true) {
        int index = 0;
        resetValue:
        while (true) {
          long value = 4977393963122992452L;
          while (true) {
            data[index] = value;
            while (true) {
              try {
                if (guard + 1 == 0) continue resetIndex;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                index = 1;
                if (guard != 0) continue resetValue;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                value = 2844642272752750674L;
                if (guard != 0) break;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              data[index] = value;
              try {
                if (guard + 1 == 0) continue restart;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard + 1 == 0) continue;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              return new String(Arrays.copyOf(decode(data, 2844642272752750647L), 9), 0, 9);
            }
          }
        }
      }
    }
  }

  /**
   * Uses the same two-slot fill as itemTypeName with its own longs and key, keeping 11 of the 16
   * bytes. This name and the item name must differ for read's switch to tell item from list.
   */
  private static String listTypeName() {
    long[] data = new long[2];
    restart:
    while (true) {
      resetIndex:
      while (true) {
        int index = 0;
        resetValue:
        while (true) {
          long value = -2487356994009701280L;
          while (true) {
            data[index] = value;
            while (true) {
              try {
                if (guard + 1 == 0) continue resetIndex;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                index = 1;
                if (guard != 0) continue resetValue;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                value = -5829818885995370372L;
                if (guard + 1 == 0) break;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              data[index] = value;
              try {
                if (guard + 1 == 0) continue;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard != 0) continue restart;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              return new String(Arrays.copyOf(decode(data, -5829818886001489387L), 11), 0, 11);
            }
          }
        }
      }
    }
  }

  /**
   * Three longs (24 bytes) trimmed to 18. write uses this as the start of the message for an
   * unrecognized Node subclass and appends the node's toString.
   */
  private static String unknownTypePrefix() {
    long[] data = new long[3];
    restart:
    while (true) {
      fromFirst:
      while (true) {
        data[0] = 3637615898256493926L;
        fromSecond:
        while (true) {
          while (true) {
            data[1] = 7522818346651765078L;
            while (true) {
              try {
                if (guard + 1 == 0) break;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard != 0) continue fromFirst;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              data[2] = 1301266569020181568L;
              try {
                if (guard != 0) continue fromSecond;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard + 1 == 0) continue;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard + 1 == 0) continue restart;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              return new String(Arrays.copyOf(decode(data, 1301266569020189733L), 18), 0, 18);
            }
          }
        }
      }
    }
  }

  /**
   * Three longs cut to 18, giving the message that read throws when the tag property is missing.
   */
  private static String missingTypeMessage() {
    long[] data = new long[3];
    restart:
    while (true) {
      fromFirst:
      while (true) {
        data[0] = 7322139712737125858L;
        fromSecond:
        while (true) {
          while (true) {
            data[1] = 8346407099662219514L;
            while (true) {
              try {
                if (guard != 0) continue fromFirst;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard + 1 == 0) break;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              data[2] = 68699025578797299L;
              try {
                if (guard != 0) continue restart;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard != 0) continue;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard + 1 == 0) continue fromSecond;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              return new String(Arrays.copyOf(decode(data, 68699025578810518L), 18), 0, 18);
            }
          }
        }
      }
    }
  }

  /**
   * Three longs cut to 21; read appends the offending tag text to this prefix.
   */
  private static String unsupportedTypeMessage() {
    long[] data = new long[3];
    restart:
    while (true) {
      fromFirst:
      while (true) {
        data[0] = 7865683206683791182L;
        fromSecond:
        while (true) {
          while (true) {
            data[1] = 7865971326209590378L;
            while (true) {
              try {
                if (guard + 1 == 0) continue fromFirst;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard != 0) break;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              data[2] = 5570086872813836403L;
              try {
                if (guard != 0) continue restart;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard + 1 == 0) continue fromSecond;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard != 0) continue;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              return new String(Arrays.copyOf(decode(data, 5570086734790844679L), 21), 0, 21);
            }
          }
        }
      }
    }
  }
}
