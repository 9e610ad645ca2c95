/*
 * Supplies a fixed model made of one textured square: the constructor packs four vertices into a
 * single quad, the face query hands that quad out only for the null face, and the sprite getter
 * fetches its texture from the block atlas once and caches it. The other getters return fixed
 * false flags or shared default constants. The sprite's identifier is rebuilt from packed longs
 * whenever a lookup is needed.
 */
package app.client;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1723;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_777;
import net.minecraft.class_806;
import net.minecraft.class_809;

import org.jetbrains.annotations.Nullable;

public final class CubeBakedModel implements class_1087 {
    /**
     * Shared instance, though the public constructor lets others build more, each with its own
     * quad list.
     */
    public static final CubeBakedModel INSTANCE = new CubeBakedModel();

    /**
     * Also serves as the int stride per vertex, so four vertices need 4 × 8 = 32 ints.
     */
    private static final int    BYTES_PER_LONG = 8;

    private final List<class_777> quads;
    private class_1058     sprite;

    public CubeBakedModel() {
        int[] vertices= new int[32];
        // Every vertex lies on this one depth plane, and the square spans 0 to 1 in x and y.
        float z = 0.46875f;

        // v runs opposite to y: the vertex at y=0 gets v=1 and the one at y=1 gets v=0.
        writeVertex(vertices,0,0,0,z,0,1);
        writeVertex(vertices,1,1,0,z,1,1);
        writeVertex(vertices,2,1,1,z,1,0);
        writeVertex(vertices,3,0,1,z,0,0);

        // Tint index -1 and a null sprite argument; the singleton list is immutable, so callers
        // cannot change it.
        quads= Collections.singletonList(new class_777(vertices, -1, class_2350.field_11034,null, true));
    }

    private static void writeVertex(
            int[] dest,
            int vertexIndex,
            float x,
            float y,
            float z,
            float u,
            float v
    ) {
        // Vertex 3 starts at 3 × 8 = 24 and fills slots 24 to 29, while slots 30 and 31 of every
        // vertex stay zero.
        int i= vertexIndex * BYTES_PER_LONG;
        dest[i]=     Float.floatToRawIntBits(x);
        dest[i + 1]= Float.floatToRawIntBits(y);
        dest[i + 2]= Float.floatToRawIntBits(z);
        // All 32 bits set, which is -1 as an int.
        dest[i + 3]= 0xFFFFFFFF;
        dest[i + 4]= Float.floatToRawIntBits(u);
        dest[i + 5]= Float.floatToRawIntBits(v);
    }

    /**
     * The state and random arguments are ignored, so every block state gets the same quad.
     */
    @Override
    public List<class_777> method_4707(
            @Nullable class_2680 state,
            @Nullable class_2350 face,
            Random random
    ) {
        // The quad is culled against no face, so it comes only with the null face's query.
        return face == null ? quads : Collections.emptyList();
    }

    public boolean method_4708() {
        return false;
    }

    @Override
    public boolean method_4712() {
        return false;
    }

    @Override
    public boolean method_24304() {
        return false;
    }

    @Override
    public boolean method_4713() {
        return false;
    }

    /**
     * The path is rebuilt and looked up on each call until a non-null sprite has been stored.
     */
    @Override
    public class_1058 method_4711() {
        // looked up lazily from the block atlas on first use
        return (sprite != null)
                ? sprite
                : (sprite = class_310.method_1551()
                .method_1554()
                .method_24153(class_1723.field_21668)
                .method_4608(new class_2960(decodeSpritePath())));

    }

    @Override
    public class_809 method_4709() {
        return class_809.field_4301;
    }

    public class_806 method_4710() {
        return class_806.field_4292;
    }
    // XORs each long with the key and splits it into bytes, lowest byte first
    private static byte[] unpackBytes(long[] words, long key) {
        // Three longs give 24 bytes; shift b*8 takes byte b, so byte 0 is the lowest.
        byte[] out=new byte[words.length * BYTES_PER_LONG];
        for(int i=0;i<words.length;i++)
            for(int b=0;b<BYTES_PER_LONG;b++)
                out[i*BYTES_PER_LONG+b]=(byte)((words[i]^key)>>(b*8)&0xFF);
        return out;
    }
    private static String decodeSpritePath() {
        long[] data=new long[]{
                363849698958441754L,
                1387874329907932675L,
                7164617038257185814L};
        // copyOf to 20 drops the last 4 of the 24 bytes, and new String decodes with the platform
        // default charset.
        byte[] dec= Arrays.copyOf(unpackBytes(data,7164617040175731831L),20);
        return new String(dec,0,20);
    }
}
