/*
 * Builds a centered square confirmation panel for a purchase: a background image, a title at scale
 * 2, the purchase icon, the amount as styled text with a suffix, and one button that runs the
 * supplied callback. The title key, texture path and button key are unmasked from long arrays by
 * longsToBytes each time the screen is built. iconIdFor derives a texture id from the purchase's
 * icon URL, so the same URL always maps to the same id.
 */
package app.client;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_2583;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_4185;
import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

public final class ShopConfirmScreen extends Panel {
    /**
     * The panel is square, and every child position below is an offset from its top-left corner.
     */
    private static final int PANEL_SIZE = 296;

    public ShopConfirmScreen(int screenW, int screenH, Purchase purchase, IconAsset iconAsset, Runnable onConfirm) {
        // The super call and panelX/panelY use the same centering: a 1920x1080 screen gives x=812,
        // y=392, and a screen narrower than 296 gives a negative origin.
        super((screenW - PANEL_SIZE) / 2, (screenH - PANEL_SIZE) / 2, PANEL_SIZE, PANEL_SIZE);
        int panelX = (screenW - PANEL_SIZE) / 2;
        int panelY = (screenH - PANEL_SIZE) / 2;
        int topOffset = 28;
        int titleH = 24;
        int iconSize = 180;
        int iconY = topOffset + 12;
        // With these values the price row starts at panelY+296-60-24 = panelY+212, and the button
        // sits at panelX+108, panelY+248.
        int footerSpace = topOffset + 20 + 12;
        int btnW = 80;
        int btnH = 20;
        class_2588 title = new class_2588(titleKey());
        // Starts empty so the amount can be appended with its own style, followed by the suffix.
        class_2585 price = new class_2585(emptyText());
        price.method_27693(String.valueOf(purchase.getAmount()))
             .method_27696(class_2583.field_24360.method_10977(class_124.field_1068));
        price.method_10852(ServerFilter.amountSuffix);
        this.addChild(new ImageWidget(panelX, panelY, PANEL_SIZE, PANEL_SIZE, new class_2960(texturePath())));
        this.addChild(new TextWidget(panelX, panelY + topOffset, PANEL_SIZE, titleH, TextWidget.Alignment.CENTER, TextWidget.Alignment.START, title, 2.0F, false));
        this.addChild(new ImageWidget(panelX + (PANEL_SIZE - iconSize) / 2, panelY + iconY, iconSize, iconSize, iconAsset.getTextureId()));
        this.addChild(new TextWidget(panelX, panelY + PANEL_SIZE - footerSpace - titleH, PANEL_SIZE, titleH, TextWidget.Alignment.CENTER, TextWidget.Alignment.END, price, 2.0F, false));
        this.addChild(new class_4185(panelX + (PANEL_SIZE - btnW) / 2, panelY + PANEL_SIZE - topOffset - btnH, btnW, btnH, new class_2588(buttonKey()), btn -> onConfirm.run()));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Depth is cleared before the children draw.
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    public static class_2960 iconIdFor(Purchase purchase) {
        // A name-based (version 3, MD5) UUID of the URL's UTF-8 bytes, so equal URLs always give
        // equal ids.
        UUID uuid = UUID.nameUUIDFromBytes(purchase.getIconUrl().getBytes(StandardCharsets.UTF_8));
        // Every occurrence of the one-character replaceTarget string is removed before the prefix
        // is added.
        return new class_2960(withPrefix(uuid.toString().replace(replaceTarget(), emptyText())));
    }

    private static String withPrefix(String value) {
        return idPrefix() + value;
    }

    // Unmasks each long with the key and spreads it into eight little-endian bytes.
    private static byte[] longsToBytes(long[] arr, long key) {
        byte[] result = new byte[arr.length * 8];
        for (int i = 0; i < arr.length; i++) {
            for (int j = 0; j < 8; j++) {
                // Example: with i=1 and j=2 the byte is bits 16-23 of arr[1]^key and lands at
                // result[10]; >> is arithmetic, but & 255 keeps only the low byte.
                result[i * 8 + j] = (byte)((arr[i] ^ key) >> (j * 8) & 255);
            }
        }
        return result;
    }

    private static String titleKey() {
        // Three longs give 24 bytes, turned into a String with the platform default charset, as in
        // the other key methods.
        return new String(longsToBytes(new long[]{-8393304847913885761L, -7940987809962042976L, -7937058169228475738L}, -1897542932875432497L));
    }

    private static String emptyText() {
        // Used both as the starting content of the price text and as the replacement in iconIdFor.
        return new String();
    }

    private static String texturePath() {
        // Four longs yield 32 bytes; only the first 31 are kept.
        return new String(Arrays.copyOf(longsToBytes(new long[]{-1842272522149902311L, -1915452897880719294L, -398010045334040782L, -7679496204650626280L}, -7706894179628831379L), 31));
    }

    private static String buttonKey() {
        return new String(longsToBytes(new long[]{-2024585391829145286L, -1538406664765493441L}, -9094644357679850678L));
    }

    private static String replaceTarget() {
        // Keeps one byte of the eight produced.
        return new String(Arrays.copyOf(longsToBytes(new long[]{-6876607133761338461L}, -6876607133761338482L), 1));
    }

    private static String idPrefix() {
        // Keeps 23 of the 24 bytes produced.
        return new String(Arrays.copyOf(longsToBytes(new long[]{2815095219299542826L, 4329964827551593511L, 6003643686505004320L}, 6016338995167662670L), 23));
    }
}
