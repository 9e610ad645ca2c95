/*
 * Builds a settings screen with two top buttons that call MacConfig handlers, a two-column grid of
 * option widgets made by factories, a text label, two buttons that open other screens and a bottom
 * button that switches to field_21335. Every widget is created in method_25426 from the current
 * field_22789 and field_22790 sizes, so positions follow the window size. The title and all button
 * texts are translation keys rebuilt on each call by the get*Key helpers, which pass long arrays
 * and an XOR key to unpackBytes.
 */
package app.client;

import dynamic_fps.impl.compat.ClothConfig;

import java.util.Arrays;

import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_316;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4667;
import net.minecraft.class_5244;

import org.thinkingstudio.ryoamiclights.gui.SettingsScreen;

public final class CapeOptionsScreen extends class_4667 {
    private static final int BUTTON_WIDTH = 150;
    private static final int BUTTON_HEIGHT = 20;
    /**
     * Built once in the static block; the array order sets grid position, filling left then right
     * column, row by row.
     */
    private static final ButtonFactory[] buttonFactories;
    public static int initFlag;

    static {
        // The last factory passes width 310 instead of BUTTON_WIDTH, so as the fifth entry it
        // lands in the left column and spans both columns (150 + 10 gap + 150).
        buttonFactories = new ButtonFactory[]{CapeOptionsScreen.createOptionButtonFactory(HatSettings.ANIMATED_CAPES), CapeOptionsScreen.createOptionButtonFactory(HatSettings.PARALLAX_CAPES), CapeOptionsScreen.createOptionButtonFactory(HatSettings.DISPLAY_HATS), CapeOptionsScreen.createOptionButtonFactory(HatSettings.DISPLAY_BACKPACKS), (x, y) -> HatSettings.COPY_SCREENSHOTS_TO_CLIPBOARD.method_18520(class_310.method_1551().field_1690, x, y, 310)};
    }

    /**
     * The lambda reads the client options when the widget is created, not when the factory is
     * built.
     */
    private static ButtonFactory createOptionButtonFactory(class_316 option) {
        return (x, y) -> option.method_18520(class_310.method_1551().field_1690, x, y, BUTTON_WIDTH);
    }

    public CapeOptionsScreen(class_437 parent, class_315 options) {
        super(parent, options, new class_2588(CapeOptionsScreen.getTitleKey()));
    }

    @Override
    protected void method_25426() {
        this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 - 12, BUTTON_WIDTH, BUTTON_HEIGHT, new class_2588(CapeOptionsScreen.getFirstButtonKey()), button -> MacConfig.handleFirstButton()));
        this.method_37063(new ToggleCapeButton(this, this.field_22789 / 2 + 5, this.field_22790 / 6 - 12, BUTTON_WIDTH, BUTTON_HEIGHT, new class_2588(CapeOptionsScreen.getSecondButtonKey()), button -> MacConfig.handleSecondButton()));
        int rowOffset = 0;
        // The grid starts 42 px below a sixth of the height; with field_22790 = 240 that is 82,
        // and the five entries land on rows 82, 82, 106, 106, 130.
        int y = this.field_22790 / 6 + 48 - 6;
        // two option buttons per row
        for (ButtonFactory buttonFactory : buttonFactories) {
            int column = rowOffset % 2;
            // Column 1 is offset by 160, a 150-wide button plus a 10 px gap, matching the x of the
            // top-right button at width/2 + 5.
            this.method_37063(buttonFactory.createWidget(this.field_22789 / 2 - 155 + column * 160, y));
            // y advances only after a right-column widget, so each pair shares a row.
            if (rowOffset % 2 == 1) {
                y += 24;
            }
            ++rowOffset;
        }
        // The label at height/6 + 114 sits below the third grid row: with height 240, that row
        // ends at 150 and the label starts at 154.
        this.method_37063(new LabelWidget(this.field_22789 / 2 - 155, this.field_22790 / 6 + 114, 310, BUTTON_HEIGHT, LabelWidget.Alignment.CENTER, LabelWidget.Alignment.CENTER, new class_2588(CapeOptionsScreen.getTextKey())));
        this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 138, BUTTON_WIDTH, BUTTON_HEIGHT, new class_2588(CapeOptionsScreen.getSettingsKey()), b -> this.field_22787.method_1507(new SettingsScreen(this))));
        this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 138, BUTTON_WIDTH, BUTTON_HEIGHT, new class_2588(CapeOptionsScreen.getConfigKey()), b -> this.field_22787.method_1507(ClothConfig.genConfigScreen(this))));
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, BUTTON_HEIGHT, class_5244.field_24334, button -> this.field_22787.method_1507(this.field_21335)));
    }

    @Override
    public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float delta) {
        // The background is drawn first and super last, so the title and the widgets paint over
        // it.
        this.method_25420(matrixStack);
        this.method_27534(matrixStack, this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);
        super.method_25394(matrixStack, mouseX, mouseY, delta);
    }

    // XORs each long with the key and splits it into eight little-endian bytes
    private static byte[] unpackBytes(long[] array, long key) {
        // The output always has eight bytes per long, and callers trim it with Arrays.copyOf; for
        // example, three longs give 24 bytes, of which getTitleKey keeps 20.
        byte[] decoded = new byte[array.length * 8];
        int idx = 0;
        while (idx < array.length) {
            for (int i = 0; i < 8; ++i) {
                // Byte i is bits 8i to 8i+7 of the XORed value, so the lowest byte comes first.
                decoded[idx * 8 + i] = (byte)((array[idx] ^ key) >> i * 8 & 255L);
            }
            ++idx;
        }
        return decoded;
    }

    private static String getTitleKey() {
        long[] array = new long[]{-6120710819786055381L, -5760453661892991189L, -4314252162415712462L};
        byte[] decoded = CapeOptionsScreen.unpackBytes(array, -4314252161829809317L);
        // new String with no charset decodes the bytes with the platform default charset.
        return new String(Arrays.copyOf(decoded, 20), 0, 20);
    }

    private static String getFirstButtonKey() {
        long[] array = new long[]{5250293088315680180L, 4962075794164196276L, 2878546504474732459L};
        byte[] decoded = CapeOptionsScreen.unpackBytes(array, 2878546504477431748L);
        return new String(Arrays.copyOf(decoded, 19), 0, 19);
    }

    private static String getSecondButtonKey() {
        long[] array = new long[]{635666030101722881L, 1716516841087103233L, 7492927200638137872L};
        byte[] decoded = CapeOptionsScreen.unpackBytes(array, 7492927199072322929L);
        return new String(Arrays.copyOf(decoded, 20), 0, 20);
    }

    private static String getTextKey() {
        long[] array = new long[]{1817645135515143174L, 160315962726205958L, 172716349200914206L, 8509426764867080975L};
        byte[] decoded = CapeOptionsScreen.unpackBytes(array, 8509549205180104310L);
        return new String(Arrays.copyOf(decoded, 30), 0, 30);
    }

    private static String getSettingsKey() {
        long[] array = new long[]{8830860042829805887L, 8182363712691748671L, 8759088369226589494L, 1559348748529216550L};
        byte[] decoded = CapeOptionsScreen.unpackBytes(array, 1559348417486965583L);
        return new String(Arrays.copyOf(decoded, 29), 0, 29);
    }

    private static String getConfigKey() {
        long[] array = new long[]{3620173780941520473L, 4124572429558593625L, 4268986671879266896L, 6706739093635383129L};
        byte[] decoded = CapeOptionsScreen.unpackBytes(array, 6706739093635386409L);
        return new String(Arrays.copyOf(decoded, 26), 0, 26);
    }

    @FunctionalInterface
    private static interface ButtonFactory {
        public class_339 createWidget(int x, int y);
    }
}
