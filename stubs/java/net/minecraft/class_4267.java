// Stand-in for Minecraft's MultiplayerServerListWidget (class_4267): the saved servers, then the
// LAN servers, as rows of its multiplayer screen. A click selects a row for the screen, a second
// click within 250 ms connects to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4267 extends class_350<class_4267.class_504> {
    private final class_500 screen;
    private final List<class_4270> servers = new ArrayList<>();
    private final List<class_4269> lanServers = new ArrayList<>();

    public class_4267(class_500 screen, class_310 client, int width, int height, int top, int bottom, int itemHeight) {
        super(client, width, height, top, bottom, itemHeight);
        this.screen = screen;
    }

    private void updateEntries() {
        this.method_25339();
        this.servers.forEach(this::method_25321);
        // No LAN-scanning row is added between saved and LAN servers, unlike Minecraft, which
        // always places one there.
        this.lanServers.forEach(this::method_25321);
    }

    public void method_20122(class_504 entry) {
        this.method_25313(entry);
    }

    public void method_20125(class_641 servers) {
        this.servers.clear();
        for (int i = 0; i < servers.method_2984(); i++) {
            this.servers.add(new class_4270(this.screen, servers.method_2982(i)));
        }
        this.updateEntries();
    }

    public void method_20126(List<class_1131> lanServers) {
        this.lanServers.clear();
        for (class_1131 server : lanServers) {
            this.lanServers.add(new class_4269(this.screen, server));
        }
        this.updateEntries();
    }

    /**
     * Stand-in for MultiplayerServerListWidget.Entry.
     */
    public abstract static class class_504 extends class_350.class_351<class_504> {
        protected final class_500 screen;
        private long time;

        protected class_504(class_500 screen) {
            this.screen = screen;
        }

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            this.screen.method_2531(this);
            // The wall clock times this; Minecraft measures the 250 ms gap with its monotonic
            // millisecond timer.
            if (System.currentTimeMillis() - this.time < 250L) {
                this.screen.method_2536();
            }
            this.time = System.currentTimeMillis();
            return true;
        }

        protected void draw(class_4587 matrices, String name, String address, int x, int y) {
            // Only the two strings are drawn, with no server icon or ping as Minecraft's rows
            // have.
            class_327 textRenderer = class_310.method_1551().field_1772;
            textRenderer.method_30883(matrices, new class_2585(name), x + 35, y + 1, 0xFFFFFF);
            textRenderer.method_30883(matrices, new class_2585(address), x + 35, y + 12, 0x808080);
        }
    }

    public static class class_4270 extends class_504 {
        private final class_642 server;

        protected class_4270(class_500 screen, class_642 server) {
            super(screen);
            this.server = server;
        }

        public class_642 method_20133() {
            return this.server;
        }

        @Override
        public void method_25343(class_4587 matrices, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            this.draw(matrices, this.server.field_3752, this.server.field_3761, x, y);
        }
    }

    public static class class_4269 extends class_504 {
        private final class_1131 server;

        protected class_4269(class_500 screen, class_1131 server) {
            super(screen);
            this.server = server;
        }

        public class_1131 method_20132() {
            return this.server;
        }

        @Override
        public void method_25343(class_4587 matrices, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            this.draw(matrices, this.server.method_4813(), this.server.method_4812(), x, y);
        }
    }
}
