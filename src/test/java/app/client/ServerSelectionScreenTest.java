/*
 * Drives ServerSelectionScreen against a servers.txt written fresh before each test in the
 * client's field_1697 folder. The file holds five tab-separated name and address lines. The select
 * and scroll helpers click a row or scroll the ServerListWidget, run method_5383, then gather the
 * screen's button children, whose count and positions follow the selected row. Tests follow those
 * buttons into the screens the client opens in field_1755, then read servers.txt back to see what
 * was saved.
 */
package app.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_1131;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_410;
import net.minecraft.class_412;
import net.minecraft.class_4185;
import net.minecraft.class_422;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ServerSelectionScreenTest {
    private final class_310 client = TestGame.client();
    private final File saved = new File(this.client.field_1697, "servers.txt");
    private ServerSelectionScreen screen;
    private ServerListWidget list;

    @BeforeEach
    void open() throws IOException {
        // Each line is a name, a tab and an address; Home is the first row, and only Alpha carries
        // an explicit port.
        Files.write(this.saved.toPath(), List.of("Home\tlocalhost", "Alpha\talpha.example:25570", "Beta\tbeta.example", "Gamma\tgamma.example", "Delta\tdelta.example"));
        this.screen = new ServerSelectionScreen();
        this.client.method_1507(this.screen);
        this.list = TestGame.children(this.screen, ServerListWidget.class).get(0);
    }

    private List<class_4185> select(int row) {
        // Clicks at x 60, 5 pixels below the row top given by method_25337, so the click lands
        // inside the row at any scroll amount.
        this.screen.method_25402(60, this.list.method_25337(row) + 5, 0);
        // method_5383 runs before the buttons are read, so the layout checked next is the one
        // after the click.
        this.client.method_5383();
        return TestGame.children(this.screen, class_4185.class);
    }

    private List<class_4185> scroll(double amount) {
        this.list.method_25307(amount);
        this.client.method_5383();
        return TestGame.children(this.screen, class_4185.class);
    }

    /**
     * Every button sits at x 264, spaced 22 apart from firstY; for example three buttons from 88
     * sit at 88, 110 and 132.
     */
    private static void assertColumn(List<class_4185> buttons, int count, int firstY) {
        assertEquals(count, buttons.size());
        for (int i = 0; i < count; i++) {
            assertEquals(264, buttons.get(i).field_22760);
            assertEquals(firstY + 22 * i, buttons.get(i).field_22761);
        }
    }

    private List<String> savedLines() throws IOException {
        return Files.readAllLines(this.saved.toPath());
    }

    @Test
    void buttonsFollowTheSelectedRowInsideTheList() {
        // The protected first entry gets no Delete.
        assertColumn(this.select(0), 3, 88);
        // Row 1 starts at 124: its Delete, at 190, would end below the list's bottom at 192.
        assertColumn(this.select(1), 3, 124);
        // Scrolling 20 lifts row 1 from 124 to 104, so a fourth button at 104 + 66 = 170 ends at
        // 190, inside 192, and appears.
        assertColumn(this.scroll(20), 4, 104);
        // Scrolled further, Connect goes above the top at 84.
        assertEquals(3, this.scroll(50).size());
        // With Connect gone, the first remaining button sits at 96, below the list's top at 84.
        assertEquals(96, TestGame.children(this.screen, class_4185.class).get(0).field_22761);
    }

    @Test
    void connectShowsTheEntrysAddress() {
        // Button 0 of row 1 is Connect; Alpha's address is split into the host and port 25570.
        TestGame.click(this.screen, this.select(1).get(0));
        class_412 connect = assertInstanceOf(class_412.class, this.client.field_1755);
        assertEquals("alpha.example", connect.address.method_2952());
        assertEquals(25570, connect.address.method_2954());
    }

    @Test
    void doubleClickedLanEntryConnects() {
        // method_20126 adds one LAN entry after the five saved rows, making it row 5; scrolling
        // 200 brings it into view, and two clicks on it connect.
        this.list.method_20126(List.of(new class_1131("LAN World", "localhost:51234")));
        this.scroll(200);
        this.select(5);
        this.select(5);
        class_412 connect = assertInstanceOf(class_412.class, this.client.field_1755);
        assertEquals("localhost", connect.address.method_2952());
        assertEquals(51234, connect.address.method_2954());
    }

    @Test
    void editSavesOnConfirmOnly() throws IOException {
        // The same edit runs twice: first dismissed with button 1, then confirmed with button 0.
        // The saved line changes only on the second pass, and the selection screen returns both
        // times.
        for (boolean confirm : new boolean[]{false, true}) {
            TestGame.click(this.screen, this.select(1).get(2));
            class_422 dialog = assertInstanceOf(class_422.class, this.client.field_1755);
            List<class_342> fields = TestGame.children(dialog, class_342.class);
            fields.get(0).method_1852("Alpha Two");
            fields.get(1).method_1852("alpha2.example");
            TestGame.click(dialog, TestGame.children(dialog, class_4185.class).get(confirm ? 0 : 1));
            assertSame(this.screen, this.client.field_1755);
            assertEquals(confirm ? "Alpha Two\talpha2.example" : "Alpha\talpha.example:25570", this.savedLines().get(1));
        }
    }

    @Test
    void deleteRemovesTheEntryAfterConfirming() throws IOException {
        this.select(1);
        // After row 1 is selected, scrolling 20 makes room for a fourth button, so Delete is index
        // 3.
        TestGame.click(this.screen, this.scroll(20).get(3));
        class_410 confirm = assertInstanceOf(class_410.class, this.client.field_1755);
        TestGame.click(confirm, TestGame.children(confirm, class_4185.class).get(0));
        assertSame(this.screen, this.client.field_1755);
        // Only Alpha's line is removed; the other four keep their order.
        assertEquals(List.of("Home\tlocalhost", "Beta\tbeta.example", "Gamma\tgamma.example", "Delta\tdelta.example"), this.savedLines());
    }

    @Test
    void closingOpensAddServerScreenWhichAddsAServer() throws IOException {
        // Key 256 sent through method_25404 leads to AddServerScreen, as the next assertion
        // requires.
        this.screen.method_25404(256, 0, 0);
        class_437 add = assertInstanceOf(AddServerScreen.class, this.client.field_1755);
        TestGame.children(add, class_342.class).get(1).method_1852("new.example");
        TestGame.click(add, TestGame.children(add, class_4185.class).get(0));
        assertInstanceOf(ServerSelectionScreen.class, this.client.field_1755);
        // The new server is appended as the sixth line, with its address after the tab.
        assertEquals("new.example", this.savedLines().get(5).split("\t")[1]);
        // Sending 256 again brings up a screen whose button 1 leaves with no screen open, and the
        // file still has six lines, so leaving saved nothing more.
        this.client.field_1755.method_25404(256, 0, 0);
        TestGame.click(this.client.field_1755, TestGame.children(this.client.field_1755, class_4185.class).get(1));
        assertNull(this.client.field_1755);
        assertEquals(6, this.savedLines().size());
    }
}
