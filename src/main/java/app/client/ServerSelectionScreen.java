/*
 * Shows the saved servers in a scrollable list and, beside the selected saved-server row, a column
 * of up to four buttons that connect to it, open a fresh copy of this screen, edit it or delete it
 * after confirmation. An embedded multiplayer screen built in the constructor does the connecting;
 * the list widget and the saved list are linked into it through ServerScreenAccess, and ticks and
 * removal are passed on to it. Selection changes and scrolling queue rebuildButtons on the client,
 * which removes the old buttons and places new ones level with the selected row, skipping any that
 * fall outside the visible rows. Edits and deletions save the list, reload the widget and return
 * to this same screen. Translation keys are rebuilt at runtime from packed longs.
 */
package app.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_1131;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_410;
import net.minecraft.class_412;
import net.minecraft.class_4185;
import net.minecraft.class_422;
import net.minecraft.class_4267;
import net.minecraft.class_4587;
import net.minecraft.class_500;
import net.minecraft.class_5244;
import net.minecraft.class_639;
import net.minecraft.class_641;
import net.minecraft.class_642;

public final class ServerSelectionScreen extends ListScreenBase {
    /**
     * Anonymous subclass that sends selection to this screen's widget and connects through
     * class_412; it is sized in the constructor and ticked and removed along with this screen.
     */
    private final class_500 multiplayerScreen;
    private final class_641 savedServers;
    private final ServerListWidget serverListWidget;
    /**
     * Buttons from the last rebuild; it starts empty so the first rebuild has nothing to remove,
     * and each rebuild replaces it with a new list.
     */
    private List<class_4185> buttons = Collections.emptyList();
    public static int guardCounter = 0;


    public ServerSelectionScreen() {
        super(new class_2588(titleKey()));
        this.savedServers = new class_641(field_22787);
        // Loaded here so the widget can be filled from it at the end of the constructor.
        this.savedServers.method_2981();

        this.multiplayerScreen = new class_500(this) {
            // The button column sits level with the selected row, so a selection change queues a
            // rebuild instead of leaving buttons at the old row.
            public void method_2531(class_4267.class_504 entry) {
                ServerSelectionScreen.this.serverListWidget.method_20122(entry);
                ServerSelectionScreen.this.scheduleRefresh();
            }

            @Override
            public void method_2536() {
                // A saved entry connects with its own class_642; the other handled entry type
                // builds a new class_642 from the two strings of its class_1131; any other
                // selection does nothing.
                class_4267.class_504 entry = field_3043.method_25334();
                if (entry instanceof class_4267.class_4270) {
                    this.connect(((class_4267.class_4270) entry).method_20133());
                } else if (entry instanceof class_4267.class_4269) {
                    class_1131 server = ((class_4267.class_4269) entry).method_20132();
                    this.connect(new class_642(server.method_4813(), server.method_4812(), true));
                }
            }

            private void connect(class_642 entry) {
                // The address string is parsed first, and this screen is passed as the parent.
                class_412.method_36877(ServerSelectionScreen.this, field_22787, class_639.method_2950(entry.field_3761), entry);
            }
        };

        this.multiplayerScreen.method_25423(this.field_22787, this.field_22789, this.field_22790);

        this.serverListWidget = new ServerListWidget(this.multiplayerScreen, this, this.field_22787) {
            @Override
            public void method_25307(double scrollAmount) {
                super.method_25307(scrollAmount);
                ServerSelectionScreen.this.scheduleRefresh();
            }
        };

        ServerScreenAccess.of(this.multiplayerScreen).setServerListWidget(this.serverListWidget);
        ServerScreenAccess.of(this.multiplayerScreen).setServerList(this.savedServers);

        // Loaded only after both links are set on the multiplayer screen, so the widget sees the
        // wired-up state.
        this.serverListWidget.method_20125(this.savedServers);
    }

    @Override
    public void method_25393() {
        super.method_25393();
        this.multiplayerScreen.method_25393();
    }

    @Override
    protected boolean isPauseScreen() {
        return true;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // The list starts at x 48, 84 from the top and 48 from the bottom, and is two button
        // widths plus 8 wide; a button width of 100 on a height of 480 gives a 208 by 348 list
        // ending at x 256, and the buttons at x 264 leave an 8-pixel gap.
        int top = 84;
        int bottom = 48;
        float listWidth = this.getButtonWidth() * 2.0F + 8.0F;

        this.serverListWidget.setBounds(48, top, (int) listWidth, this.field_22790 - top - bottom);
        this.method_25429(this.serverListWidget);
        // Rebuilt after setBounds because button positions depend on the widget's layout.
        this.rebuildButtons();
    }

    private void scheduleRefresh() {
        // Runs rebuildButtons later on the client's task queue instead of inside the selection or
        // scroll callback.
        this.field_22787.method_18858(this::rebuildButtons);
    }

    private void rebuildButtons() {
        // Every button from the previous rebuild is removed first, so with no saved entry selected
        // the column disappears.
        for (class_4185 button : this.buttons) {
            this.method_37066(button);
        }

        this.buttons = new ArrayList<>();
        class_4267.class_504 serverInformation = this.serverListWidget.method_25334();

        if (serverInformation instanceof class_4267.class_4270 serverEntry) {
            int x = (int) (48.0F + this.getButtonWidth() * 2.0F + 16.0F);
            // Row top of the selected entry, found by its index among the widget's children;
            // buttons then step down 22 pixels each, so a row top of 100 gives 100, 122, 144 and
            // 166.
            int y = this.serverListWidget.method_25337(this.serverListWidget.method_25396().indexOf(serverInformation));
            int width = (int) this.getButtonWidth();
            int spacing = 2;

            // Each button is checked against the visible rows on its own, so a row scrolled partly
            // out of view shows only the buttons that fit.
            if (this.isButtonVisible(y)) {
                this.buttons.add(new class_4185(x, y, width, 20, new class_2588(connectButtonKey()), (button) -> {
                    this.multiplayerScreen.method_2536();
                }));
            }

            // y advances even when a button is skipped, keeping each button at a fixed offset from
            // the row.
            y += 20 + spacing;

            if (this.isButtonVisible(y)) {
                this.buttons.add(new class_4185(x, y, width, 20, new class_2588(refreshButtonKey()), (button) -> {
                    // Refresh opens a new screen, which reloads the saved servers and creates a
                    // new multiplayer screen.
                    this.field_22787.method_1507(new ServerSelectionScreen());
                }));
            }

            y += 20 + spacing;

            if (this.isButtonVisible(y)) {
                this.buttons.add(new class_4185(x, y, width, 20, new class_2588(editButtonKey()), (button) -> {
                    this.editServer(serverEntry);
                }));
            }

            y += 20 + spacing;

            if (this.isButtonVisible(y)) {
                // A protected address kept as the first saved entry gets no delete button
                boolean isProtected = ServerDefaults.protectedAddresses.contains(serverEntry.method_20133().field_3761.toLowerCase());
                // The address is lowercased before the lookup; a protected address saved at index
                // 2 still gets a delete button, and only index 0 hides it.
                if (!isProtected || this.indexOfServer(this.savedServers, serverEntry.method_20133()) != 0) {
                    this.buttons.add(new class_4185(x, y, width, 20, new class_2588(deleteButtonKey()), (button) -> {
                        this.confirmDelete(serverEntry);
                    }));
                }
            }

            // Buttons are added to the screen only once the list is complete, so the field holds
            // exactly what the next rebuild removes.
            this.buttons.forEach((button) -> {
                this.method_37063(button);
            });
        }
    }

    private boolean isButtonVisible(int y) {
        // Passes the button height of 20 to the widget, which decides whether that span lies in
        // its visible rows.
        return this.serverListWidget.isRowVisible(y, 20);
    }

    private void editServer(class_4267.class_4270 entry) {
        class_642 serverData = entry.method_20133();
        // Edits go to a copy, so cancelling leaves the saved entry unchanged; on confirm the name,
        // address and remaining settings are copied back.
        class_642 tempData = new class_642(serverData.field_3752, serverData.field_3761, false);

        tempData.method_2996(serverData);

        this.field_22787.method_1507(new class_422(this, (confirmedAction) -> {
            if (confirmedAction) {
                serverData.field_3752 = tempData.field_3752;
                serverData.field_3761 = tempData.field_3761;
                serverData.method_2996(tempData);
                this.savedServers.method_2987();
                // Selection is cleared and the widget refilled from the saved list so it shows the
                // changed entry.
                this.serverListWidget.method_20122(null);
                this.serverListWidget.method_20125(this.savedServers);
            }

            // Confirmed or not, the client returns to this same screen instance, whose buttons and
            // list are kept.
            this.field_22787.method_1507(this);
        }, tempData));
    }

    private void confirmDelete(class_4267.class_4270 entry) {
        String serverName = entry.method_20133().field_3752;

        // An entry with a null name opens no confirmation, and the click does nothing.
        if (serverName == null) {
            return;
        }

        class_2588 deleteScreenTitle = new class_2588(deleteTitleKey());
        class_2588 message = new class_2588(deleteMessageKey(), serverName);
        class_2588 deleteButtonText = new class_2588(deleteConfirmKey());
        // The dialog's second button uses a shared preset text from class_5244.
        class_2561 acceptText = class_5244.field_24335;

        this.field_22787.method_1507(new class_410((confirmedAction) -> {
            if (confirmedAction) {
                // Removal, save, selection clear and reload happen only when the dialog is
                // confirmed.
                this.savedServers.method_2983(entry.method_20133());
                this.savedServers.method_2987();
                this.serverListWidget.method_20122(null);
                this.serverListWidget.method_20125(this.savedServers);
            }

            this.field_22787.method_1507(this);
        }, deleteScreenTitle, message, deleteButtonText, acceptText));
    }

    @Override
    protected void render(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // The list is drawn first so renderContents draws over it.
        this.serverListWidget.method_25394(matrices, mouseX, mouseY, delta);
        this.renderContents(mouseX, mouseY, delta);
    }

    public void method_25419() {
        // Closing opens a new AddServerScreen rather than returning to a parent.
        this.field_22787.method_1507(new AddServerScreen());
    }

    public void method_25432() {
        // Passed on so the embedded multiplayer screen runs its own teardown when this screen is
        // removed.
        this.multiplayerScreen.method_25432();
    }

    private int indexOfServer(class_641 servers, class_642 entry) {
        // Linear search by Objects.equals; returns the first matching index, or -1 when absent, so
        // an entry third in the list yields 2.
        int i = 0;

        while (i < servers.method_2984()) {
            if (Objects.equals(servers.method_2982(i), entry)) {
                return i;
            }

            ++i;
        }

        return -1;
    }

    // Unpacks the longs XORed with the key into little-endian bytes
    private static byte[] xorToBytes(long[] longs, long key) {
        // Each long gives 8 bytes, lowest first; a value of 0x0201 after the XOR becomes 0x01,
        // 0x02 and six zero bytes.
        byte[] bytes = new byte[longs.length * 8];

        for (int i = 0; i < longs.length; i++) {
            for (int j = 0; j < 8; j++) {
                long value = longs[i] ^ key;
                bytes[i * 8 + j] = (byte) (value >> (j * 8) & 0xFF);
            }
        }

        return bytes;
    }

    private static String titleKey() {
        // Three longs give 24 bytes, of which the first 21 form the key; new String decodes them
        // with the platform default charset.
        long[] longs = new long[3];
        longs[0] = 8830575459911178677L;
        longs[1] = 7841260091818088870L;
        longs[2] = 694379659961540023L;

        byte[] bytes = xorToBytes(longs, 694379991443893189L);
        bytes = Arrays.copyOf(bytes, 21);
        return new String(bytes, 0, 21);
    }

    private static String connectButtonKey() {
        // Four longs give 32 bytes, cut here to 29; the key methods below follow the same pattern
        // with their own lengths.
        long[] longs = new long[4];
        longs[0] = -5000502843306103951L;
        longs[1] = -5996573473535513758L;
        longs[2] = -6424415451171606669L;
        longs[3] = -3912279901144434833L;

        byte[] bytes = xorToBytes(longs, -3912279679439480575L);
        bytes = Arrays.copyOf(bytes, 29);
        return new String(bytes, 0, 29);
    }

    private static String refreshButtonKey() {
        long[] longs = new long[4];
        longs[0] = -5687864593567277454L;
        longs[1] = -6391201247815491999L;
        longs[2] = -6391482744652916112L;
        longs[3] = -4449896912523583900L;

        byte[] bytes = xorToBytes(longs, -4449897014787183614L);
        bytes = Arrays.copyOf(bytes, 29);
        return new String(bytes, 0, 29);
    }

    private static String editButtonKey() {
        // 32 bytes cut to 26 form the key for the edit action's button label.
        long[] longs = new long[4];
        longs[0] = 2655804316630719049L;
        longs[1] = 3640613765813312090L;
        longs[2] = 3715486131378396747L;
        longs[3] = 6338007784836439120L;

        byte[] bytes = xorToBytes(longs, 6338007784836458553L);
        bytes = Arrays.copyOf(bytes, 26);
        return new String(bytes, 0, 26);
    }

    private static String deleteButtonKey() {
        long[] longs = new long[4];
        longs[0] = 5999888790134696586L;
        longs[1] = 4980596405205314201L;
        longs[2] = 4974685486747070088L;
        longs[3] = 2336678146252258710L;

        byte[] bytes = xorToBytes(longs, 2336678145630722298L);
        bytes = Arrays.copyOf(bytes, 28);
        return new String(bytes, 0, 28);
    }

    private static String deleteTitleKey() {
        // 32 bytes cut to 27 form the key for the delete dialog's title.
        long[] longs = new long[4];
        longs[0] = -510618471636445788L;
        longs[1] = -1017818491483175259L;
        longs[2] = -1600473165894368078L;
        longs[3] = -7081172263992991810L;

        byte[] bytes = xorToBytes(longs, -7081172263995232041L);
        bytes = Arrays.copyOf(bytes, 27);
        return new String(bytes, 0, 27);
    }

    private static String deleteMessageKey() {
        // 32 bytes cut to 26 form the key for the delete dialog's message, which is given the
        // server name as its argument.
        long[] longs = new long[4];
        longs[0] = 7317588541098382420L;
        longs[1] = 7834957471443208021L;
        longs[2] = 7615668334661092674L;
        longs[3] = 62549435733726793L;

        byte[] bytes = xorToBytes(longs, 62549435733717287L);
        bytes = Arrays.copyOf(bytes, 26);
        return new String(bytes, 0, 26);
    }

    private static String deleteConfirmKey() {
        // 32 bytes cut to 25 form the key for the delete dialog's confirm button label.
        long[] longs = new long[4];
        longs[0] = 6675628164490529625L;
        longs[1] = 6166140645095512152L;
        longs[2] = 6233993866387921487L;
        longs[3] = 4177066737979715140L;

        byte[] bytes = xorToBytes(longs, 4177066737979715114L);
        bytes = Arrays.copyOf(bytes, 25);
        return new String(bytes, 0, 25);
    }
}
