package app.client;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * Reads WebSocket frames from a socket. The stream is taken on each read, so a subclass can check
 * the socket after the super call.
 */
public class SocketBase {
    protected final Socket socket;

    public SocketBase(Socket socket) {
        this.socket = socket;
    }

    /**
     * Reads one frame; the end of the stream is an EOFException.
     */
    public WsFrame readFrame() throws IOException {
        DataInputStream in = new DataInputStream(this.socket.getInputStream());
        int head = in.readUnsignedByte();
        int second = in.readUnsignedByte();
        long length = second & 0x7F;
        if (length == 126) {
            length = in.readUnsignedShort();
        } else if (length == 127) {
            length = in.readLong();
        }
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new IOException("WebSocket frame too long: " + Long.toUnsignedString(length));
        }
        byte[] mask = new byte[4];
        boolean masked = (second & 0x80) != 0;
        if (masked) {
            in.readFully(mask);
        }
        byte[] payload = new byte[(int) length];
        in.readFully(payload);
        if (masked) {
            for (int i = 0; i < payload.length; i++) {
                payload[i] ^= mask[i % 4];
            }
        }
        return new WsFrame(WsFrame.Opcode.of(head & 0x0F), (head & 0x80) != 0, payload);
    }

    /**
     * Reads one frame and refuses it unless it has the given opcode.
     */
    public WsFrame readFrame(WsFrame.Opcode expected) throws IOException {
        WsFrame frame = this.readFrame();
        if (frame.getOpcode() != expected) {
            throw new IOException("Expected a " + expected + " frame but got " + frame.getOpcode());
        }
        return frame;
    }
}
