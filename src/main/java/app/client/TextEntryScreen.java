/*
 * Shows a single text field with a Done and a cancel button, and reports the result through the
 * onDone callback: Done passes the current text, cancel passes null. The field's change listener
 * keeps inputText current and enables Done only while the field holds text. The title, field
 * label, button label and hint are strings built at runtime from packed long arrays by
 * unpackBytes.
 */
package app.client;

import java.util.Arrays;
import java.util.function.Consumer;

import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5244;

public final class TextEntryScreen extends class_437 {
    private final HatData settings;
    private final Consumer<String> onDone;
    private String inputText;
    private class_4185 doneButton;
    private class_342 textField;
    public static int guard;

    public TextEntryScreen(String defaultText, HatData settings, Consumer<String> onDone) {
        // The title text takes the decoded string plus the HatData name as its argument.
        super(new class_2588(decodeTitleText(), settings.getName()));
        this.settings = settings;
        this.onDone = onDone;
        this.inputText = defaultText;
    }

    @Override
    public void method_25393() {
        this.textField.method_1865();
    }

    @Override
    protected void method_25426() {
        this.field_22787.field_1774.method_1462(true);
        this.textField = new class_342(this.field_22793, this.field_22789 / 2 - 100, 66, 200, 20, new class_2588(decodeFieldLabel()));
        this.textField.method_1852(this.inputText);
        // The listener is attached only after the initial text is set, so the change callback
        // cannot reach updateDoneButton while doneButton is still unassigned.
        this.textField.method_1863(this::onTextChanged);
        this.method_25396().add(this.textField);
        class_2588 doneText = new class_2588(decodeButtonLabel(), this.settings.getCount());
        // The Done label takes the HatData count as its argument, and the button hands inputText,
        // not the field's text directly, to onDone.
        this.doneButton = this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 4 + 96 + 18, 200, 20, doneText, button -> this.onDone.accept(this.inputText)));
        // The second button reports cancellation by passing null, so onDone must handle a null
        // string.
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 4 + 120 + 18, 200, 20, class_5244.field_24335, (button) -> this.onDone.accept(null)));
        this.updateDoneButton();
        this.method_20085(this.textField);
    }

    public void method_25410(class_310 client, int mouseX, int mouseY) {
        // Keep the typed text across the re-init caused by a resize.
        String text = textField.method_1882();
        this.method_25423(client, mouseX, mouseY);
        this.textField.method_1852(text);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
        this.method_25420(matrices);
        method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 17, 16777215);
        method_27535(matrices, this.field_22793, new class_2588(decodeHintText()), this.field_22789 / 2 - 100, 53, 10526880);
        this.textField.method_25394(matrices, mouseX, mouseY, partialTicks);
        super.method_25394(matrices, mouseX, mouseY, partialTicks);
    }

    public void method_25432() {
        // Undoes the method_1462(true) call made in method_25426 when the screen goes away.
        this.field_22787.field_1774.method_1462(false);
    }

    private void onTextChanged(String text) {
        this.inputText = text;
        this.updateDoneButton();
    }

    private void updateDoneButton() {
        // Empty field text disables Done; any non-empty text, even spaces, enables it.
        this.doneButton.field_22763 = !this.textField.method_1882().isEmpty();
    }

    // XORs each long with the key and splits it into bytes, lowest byte first.
    private static byte[] unpackBytes(long[] values, long key) {
        // Each long yields eight bytes, so four longs give a 32-byte array; for example, byte
        // index 10 takes bits 16 to 23 of values[1] XOR key.
        byte[] bytes = new byte[(values.length * 8)];
        for (int i = 0; i < values.length; ++i) {
            for (int j = 0; j < 8; ++j) {
                bytes[i * 8 + j] = (byte) ((values[i] ^ key) >> j * 8 & 0xffL);
            }
        }
        return bytes;
    }

    private static String decodeTitleText() {
        long[] a = new long[3];
        a[0] = 3047775645575840578L;
        a[1] = 3963342319744746321L;
        a[2] = 4325938163903075398L;
        byte[] ba = unpackBytes(a, 6441749151558267186L);
        // The bytes are turned into text with the platform default charset.
        return new String(ba);
    }

    private static String decodeFieldLabel() {
        long[] a = new long[4];
        a[0] = -5055247789602057968L;
        a[1] = -6587807543933087485L;
        a[2] = -5792991479875123692L;
        a[3] = -3821785894357119666L;
        // The 32 unpacked bytes are cut to the first 29, so trailing bytes of the last long are
        // dropped.
        byte[] ba = Arrays.copyOf(unpackBytes(a, -3821786285951966368L), 29);
        return new String(ba, 0, 29);
    }

    private static String decodeButtonLabel() {
        long[] a = new long[4];
        a[0] = -4994258609017447599L;
        a[1] = -6342311430349513918L;
        a[2] = -5984199394880582571L;
        a[3] = -3918488787460682993L;
        // Same scheme as decodeFieldLabel, keeping 28 of the 32 bytes.
        byte[] ba = Arrays.copyOf(unpackBytes(a, -3918488789215123167L), 28);
        return new String(ba, 0, 28);
    }

    private static String decodeHintText() {
        long[] a = new long[4];
        a[0] = -4910689767937432698L;
        a[1] = -6443814653595507819L;
        a[2] = -5937231162833587070L;
        a[3] = -3965519812856073000L;
        // Same scheme again, keeping 30 of the 32 bytes.
        byte[] ba = Arrays.copyOf(unpackBytes(a, -3965464719503994378L), 30);
        return new String(ba, 0, 30);
    }
}
