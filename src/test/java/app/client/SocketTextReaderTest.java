/*
 * Tests SocketTextReader over a loopback connection. Each test opens a server socket on a free
 * port, connects sender to it and wraps the accepted receiver. It then writes hand-built
 * WebSocket-style frames to sender and reads messages with readUtf8. The tests cover single and
 * fragmented text, skipped binary and ping frames, masking, 16-bit and 64-bit lengths, broken
 * fragment order and end of stream.
 */
package app.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SocketTextReaderTest {
    private Socket sender;
    private Socket receiver;
    private OutputStream out;
    private SocketTextReader reader;

    @BeforeEach
    void connect() throws IOException {
        // Port 0 picks a free port and the backlog is 1; the server socket is needed only to
        // accept this one connection, so it closes after the try while both connected sockets stay
        // open.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            this.sender = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
            this.receiver = server.accept();
        }
        this.out = this.sender.getOutputStream();
        this.reader = new SocketTextReader(this.receiver);
    }

    @AfterEach
    void close() throws IOException {
        this.sender.close();
        this.receiver.close();
    }

    /**
     * Sends one frame: opcode, FIN bit, 7, 16 or 64 bit length, and a masking key when asked.
     */
    private void send(boolean fin, int opcode, byte[] payload, boolean masked) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        // FIN is the top bit of the first byte and the opcode is in the low bits; the tests use 0
        // to continue, 1 for text, 2 for binary and 9 for ping.
        frame.write((fin ? 0x80 : 0) | opcode);
        int mask = masked ? 0x80 : 0;
        // Lengths under 126 fit in the second byte, 126 announces a 2-byte length, and 127 an
        // 8-byte one. So 300 takes the 16-bit form, and 70000, above 65535, the 64-bit form.
        if (payload.length < 126) {
            frame.write(mask | payload.length);
        } else if (payload.length <= 0xFFFF) {
            frame.write(mask | 126);
            frame.write(ByteBuffer.allocate(2).putShort((short) payload.length).array());
        } else {
            frame.write(mask | 127);
            frame.write(ByteBuffer.allocate(8).putLong(payload.length).array());
        }
        // Each payload byte is XORed with key byte i mod 4, so byte 5 uses key[1].
        byte[] key = {3, 14, 15, 92};
        // The payload is cloned, so masking never changes the caller's array.
        byte[] body = payload.clone();
        if (masked) {
            frame.write(key);
            for (int i = 0; i < body.length; i++) {
                body[i] ^= key[i % 4];
            }
        }
        frame.write(body);
        this.out.write(frame.toByteArray());
    }

    private void sendText(boolean fin, int opcode, String text) throws IOException {
        this.send(fin, opcode, text.getBytes(StandardCharsets.UTF_8), false);
    }

    @Test
    void readsATextFrame() throws IOException {
        this.sendText(true, 1, "hello");
        assertEquals("hello", this.reader.readUtf8());
    }

    @Test
    void joinsFragmentsSplitInsideACharacter() throws IOException {
        // é is two bytes in UTF-8, so the first fragment holds h and half of é; the reader must
        // join bytes before decoding them.
        byte[] text = "hé!".getBytes(StandardCharsets.UTF_8);
        this.send(false, 1, Arrays.copyOfRange(text, 0, 2), false);
        this.send(true, 0, Arrays.copyOfRange(text, 2, text.length), false);
        assertEquals("hé!", this.reader.readUtf8());
    }

    @Test
    void dropsBinaryMessagesAndPings() throws IOException {
        // A binary message in two fragments and an empty ping come first; readUtf8 must skip all
        // three frames and return the text after them.
        this.send(false, 2, new byte[]{1, 2}, false);
        this.send(true, 0, new byte[]{3}, false);
        this.send(true, 9, new byte[0], false);
        this.sendText(true, 1, "after");
        assertEquals("after", this.reader.readUtf8());
    }

    @Test
    void readsMaskedFramesAndLongLengths() throws IOException {
        String medium = "m".repeat(300);
        String large = "l".repeat(70000);
        this.send(true, 1, "masked".getBytes(StandardCharsets.UTF_8), true);
        this.sendText(true, 1, medium);
        this.send(true, 1, large.getBytes(StandardCharsets.UTF_8), true);
        assertEquals("masked", this.reader.readUtf8());
        assertEquals(medium, this.reader.readUtf8());
        assertEquals(large, this.reader.readUtf8());
    }

    @Test
    void refusesBrokenFraming() throws IOException {
        // A continuation frame with no message to continue must fail.
        this.sendText(true, 0, "stray");
        assertThrows(IOException.class, this.reader::readUtf8);
        this.sendText(false, 1, "start");
        // A new text frame while a fragmented message is still open must fail too.
        this.sendText(true, 1, "not a continuation");
        assertThrows(IOException.class, this.reader::readUtf8);
        this.sender.close();
        // Once sender is closed, the stream ends and readUtf8 throws EOFException.
        assertThrows(EOFException.class, this.reader::readUtf8);
    }

    @Test
    void nullArgumentsFail() {
        assertThrows(NullPointerException.class, () -> new SocketTextReader(null));
        // readText must reject a null argument as well.
        assertThrows(NullPointerException.class, () -> this.reader.readText(null));
    }
}
