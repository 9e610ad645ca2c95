/*
 * Holds one shared Gson instance, built once in the static initializer with NodeTypeAdapter
 * registered for Node, and uses it to read a Node tree from a Reader and to write one to a Writer.
 * read and write reject null arguments with NullPointerException, and read also rejects a null
 * parse result. NodeTypeAdapter reaches the same instance through getGson for the reflective half
 * of its work. The exception messages are rebuilt on each call by XOR-unpacking tables of longs
 * through decode.
 */
package app.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.Writer;
import java.util.Arrays;
import java.util.Objects;

import lombok.NonNull;

public final class NodeJson {
  /**
   * Assigned once at the end of the static block and never reassigned. Gson instances are
   * thread-safe, so read, write and NodeTypeAdapter can all share this one.
   */
  private static final Gson gson;
  /**
   * Public, mutable and 0 by default. At 0, each check against it in this class takes the straight
   * path: for example, guard + 1 == 0 is false and guard == 0 is true.
   */
  public static int guard;

  static {
    GsonBuilder builder = new GsonBuilder();
    NodeTypeAdapter adapter = new NodeTypeAdapter();
    Gson created = null;
    setup:
    while (true) {
      while (true) {
        // registerTypeAdapter matches only the exact type Node. Values declared as Node go through
        // NodeTypeAdapter, while a subclass serialized by its own class falls to Gson's reflective
        // adapter. This keeps the adapter from calling back into itself.
        builder.registerTypeAdapter(Node.class, adapter);
        while (true) {
          try {
            if (guard != 0) break;
          } catch (InternalError ex) {
            ex.printStackTrace();
            break setup;
          }
          try {
            if (guard != 0) continue;
          } catch (InternalError ex) {
            ex.printStackTrace();
            break setup;
          }
          // create() snapshots the builder, so the registration above has to come first. With
          // guard at 0, the next check fails and the one after leaves the setup block, so only one
          // Gson is built.
          created = builder.create();
          try {
            if (guard + 1 == 0) continue setup;
          } catch (VirtualMachineError ex) {
            ex.printStackTrace();
            break setup;
          }
          try {
            if (guard == 0) break setup;
          } catch (InternalError ex) {
            ex.printStackTrace();
            break setup;
          }
        }
      }
    }
    // The final field is written once, after the labeled block has exited.
    gson = created;
  }

  /**
   * Gson sends this call to NodeTypeAdapter.read because Node.class is the requested type. The
   * reader is not closed here.
   */
  public static Node read(@NonNull Reader reader) {
    if (reader == null) throw new NullPointerException(readerNullMessage());
    Node result = gson.fromJson(reader, Node.class);
    while (true) {
      Node node = result;
      while (true) {
        // A null result from Gson becomes a NullPointerException carrying readNullMessage, so a
        // normal pass with guard at 0 returns only a non-null node.
        result = Objects.requireNonNull(node, readNullMessage());
        try {
          if (guard + 1 == 0) break;
        } catch (VirtualMachineError ex) {
          ex.printStackTrace();
          return null;
        }
        node = result;
        try {
          if (guard == 0) return node;
        } catch (InternalError ex) {
          ex.printStackTrace();
          return null;
        }
      }
    }
  }

  /**
   * node is checked before writer, so when both are null the node message is the one reported.
   * Serializing with the declared type Node.class forces NodeTypeAdapter instead of the subclass's
   * reflective adapter.
   */
  public static void write(@NonNull Node node, @NonNull Writer writer) {
    NullPointerException throwable;
    if (node == null) {
      throwable = new NullPointerException(nodeNullMessage());
    } else {
      if (writer != null) {
        gson.toJson(node, Node.class, writer);
        return;
      }
      // Reached only when node is non-null and writer is null; at guard 0 the check below throws
      // it at once. The final throw covers the null-node branch.
      throwable = new NullPointerException(writerNullMessage());
      try {
        if (guard + 1 != 0) throw throwable;
      } catch (VirtualMachineError ex) {
        ex.printStackTrace();
        return;
      }
    }
    throw throwable;
  }

  /**
   * Calling this triggers the static initializer if it has not run yet, so the adapter always gets
   * the fully built instance.
   */
  public static Gson getGson() {
    return gson;
  }

  /**
   * XORs each long with key and emits its 8 bytes least significant first, so the output has
   * data.length * 8 bytes. Example: data {0x1FE} with key 0xFF gives 0x101, which yields bytes 01
   * 01 00 00 00 00 00 00.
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
        // The & 0xFF mask drops the sign bits that the arithmetic >> shifts in when data[i] ^ key
        // is negative.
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
   * Fills five longs, unpacks them into 40 bytes and keeps the first 37, which new String decodes
   * with the platform default charset. All the labeled loops fall through to the return when guard
   * is 0.
   */
  private static String readerNullMessage() {
    long[] data = new long[5];
    fromFirst:
    while (true) {
      data[0] = 64528519296981199L;
      fromSecond:
      while (true) {
        data[1] = 981882917482945998L;
        fromThird:
        while (true) {
          data[2] = 409928792641508253L;
          while (true) {
            data[3] = 1921931248936639953L;
            while (true) {
              data[4] = 7621553270661583773L;
              try {
                if (guard != 0) break;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard + 1 == 0) continue fromThird;
              } catch (VirtualMachineError ex) {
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
                if (guard + 1 == 0) continue;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard + 1 == 0) continue fromFirst;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              return new String(Arrays.copyOf(decode(data, 7621553185373912509L), 37), 0, 37);
            }
          }
        }
      }
    }
  }

  /**
   * Uses the same scheme with four longs (32 bytes) cut to 26. data[3] is set after the first
   * guard check, but every slot is filled before decode runs.
   */
  private static String readNullMessage() {
    long[] data = new long[4];
    restart:
    while (true) {
      fromFirst:
      while (true) {
        data[0] = 3031451648419231865L;
        fromSecond:
        while (true) {
          data[1] = 8078582775961678659L;
          while (true) {
            data[2] = 7712127662295806549L;
            while (true) {
              try {
                if (guard != 0) continue fromFirst;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              data[3] = 753658436553208663L;
              try {
                if (guard + 1 == 0) continue;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard + 1 == 0) break;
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
              try {
                if (guard != 0) continue fromSecond;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              return new String(Arrays.copyOf(decode(data, 753658436553184816L), 26), 0, 26);
            }
          }
        }
      }
    }
  }

  /**
   * Five longs (40 bytes) trimmed to 38, giving the null-node message that write throws.
   */
  private static String nodeNullMessage() {
    long[] data = new long[5];
    fromFirst:
    while (true) {
      data[0] = 1011012950253723381L;
      fromSecond:
      while (true) {
        data[1] = 5407068245702363377L;
        fromThird:
        while (true) {
          data[2] = 6560791264251091964L;
          while (true) {
            data[3] = 5134884227961214964L;
            while (true) {
              data[4] = 3342477857487854571L;
              try {
                if (guard + 1 == 0) continue fromFirst;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard + 1 == 0) break;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard != 0) continue fromSecond;
              } catch (InternalError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard != 0) continue fromThird;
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
              return new String(Arrays.copyOf(decode(data, 3342429081877756824L), 38), 0, 38);
            }
          }
        }
      }
    }
  }

  /**
   * Five longs cut to 37. The table holds negative values, which is where the masking in decode
   * matters.
   */
  private static String writerNullMessage() {
    long[] data = new long[5];
    fromFirst:
    while (true) {
      data[0] = -8935029713601615370L;
      fromSecond:
      while (true) {
        data[1] = -8555294720258769934L;
        fromThird:
        while (true) {
          data[2] = -9127255373148768863L;
          while (true) {
            data[3] = -7041035237291426835L;
            while (true) {
              data[4] = -1360060863751703135L;
              try {
                if (guard + 1 == 0) continue fromSecond;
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
              try {
                if (guard + 1 == 0) continue fromFirst;
              } catch (VirtualMachineError ex) {
                ex.printStackTrace();
                return null;
              }
              try {
                if (guard + 1 == 0) continue fromThird;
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
              return new String(Arrays.copyOf(decode(data, -1360061018031629439L), 37), 0, 37);
            }
          }
        }
      }
    }
  }
}
