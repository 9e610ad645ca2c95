/*
 * Holds one parsed frame: its opcode, whether it ends a message, and its payload. SocketBase
 * builds these from bytes read off the socket.
 */
package app.client;

import java.io.IOException;

/**
 * One WebSocket frame as RFC 6455 sets it out, its payload already unmasked.
 */
public final class WsFrame {
    private final Opcode opcode;
    /**
     * Taken from the header's high bit; false means continuation frames follow.
     */
    private final boolean isFinal;
    private final byte[] payload;

    public WsFrame(Opcode opcode, boolean isFinal, byte[] payload) {
        this.opcode = opcode;
        this.isFinal = isFinal;
        this.payload = payload;
    }

    public Opcode getOpcode() {
        return this.opcode;
    }

    public boolean isFinal() {
        return this.isFinal;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public enum Opcode {
        CONTINUE(0x0),
        TEXT(0x1),
        BINARY(0x2),
        CLOSE(0x8),
        PING(0x9),
        PONG(0xA);

        private final int code;

        Opcode(int code) {
            this.code = code;
        }

        /**
         * Maps the header's low four bits to a constant. A code outside the six listed, such as 3,
         * fails the read with an IOException instead of yielding null.
         */
        static Opcode of(int code) throws IOException {
            for (Opcode opcode : values()) {
                if (opcode.code == code) {
                    return opcode;
                }
            }
            throw new IOException("Unknown WebSocket opcode " + code);
        }
    }
}
