/*
 * Reads one whole text message from frames supplied by the inherited readFrame calls. It discards
 * frames that are neither text nor continuation and throws on a continuation that arrives with no
 * message open. A text message split into fragments is gathered in one buffer and decoded only
 * after the final fragment. Each error message is rebuilt from packed longs when it is thrown.
 */
package app.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import lombok.NonNull;

@Deprecated
public class SocketTextReader extends SocketBase {
    public SocketTextReader (@NonNull Socket socket) {
        super(socket);
        // This check runs only after the superclass constructor has already received the socket.
        if (socket == null) throw new NullPointerException(socketNullMessage());
    }
    public String  readUtf8() throws IOException   {return readText(StandardCharsets.UTF_8);}
    public String    readText(@NonNull Charset charset) throws IOException
    {
        if (charset == null) throw new NullPointerException(charsetNullMessage());
        WsFrame frame;
        while(true)
        {
            frame = readFrame();
            // A continuation here has no text or binary frame before it in this call, so it cannot
            // belong to any message.
            if (frame.getOpcode() == WsFrame.Opcode.CONTINUE) throw new IOException(unexpectedContinuationMessage());
            // Binary fragments are drained so their continuations are not read as text; any other
            // opcode is dropped as one frame.
            if (frame.getOpcode() != WsFrame.Opcode.TEXT)
            {
                // skip the remaining fragments of a binary message
                if (frame.getOpcode() == WsFrame.Opcode.BINARY)
                    while (!frame.isFinal()) frame = readFrame(WsFrame.Opcode.CONTINUE);
                continue;
            }
            // An unfragmented text message is decoded straight from its own payload.
            if (frame.isFinal()) return new String(frame.getPayload(), charset);
            else
            {
                // Joining every payload before decoding keeps a multi-byte character split across
                // two fragments intact.
                ByteArrayOutputStream baos = new ByteArrayOutputStream(frame.getPayload().length);
                baos.write(frame.getPayload());
                while(true)
                {
                    // Each further frame is read with CONTINUE passed in, and the loop ends only
                    // at a final fragment.
                    frame = readFrame(WsFrame.Opcode.CONTINUE);
                    baos.write(frame.getPayload());
                    if (frame.isFinal()) return baos.toString(charset.name());
                }
            }
        }
    }
    // XORs each long with the key and splits it into bytes, lowest byte first
    private static byte[] unpackBytes(long[] words, long key) {
        // Five longs give 5 × 8 = 40 bytes, lowest byte of each long first.
        byte[] out=new byte[words.length * 8];
        for(int i=0;i<words.length;i++)
            for(int b=0;b<8;b++)
                out[i*8+b]=(byte)((words[i]^key)>>(b*8)&0xFF);
        return out;
    }
    private static String socketNullMessage() {
        long[] data=new long[]{
                8583686373061563633L,
                8816498103193197553L,
                8235530173705754018L,
                7878543242549222382L,
                2179484170204747170L};

        // Keeps 37 of the 40 unpacked bytes, decoded with the platform default charset.
        byte[] dec= Arrays.copyOf(unpackBytes(data,2179483981564705666L),37);
        return new String(dec,0,37);
    }
    private static String charsetNullMessage() {
        long[] data=new long[]{
                -6003675109646324373L,
                -1607294298474400159L,
                -453489898886634132L,
                -1874983649717507740L,
                -8297143076919286405L};

        // Keeps 38 of the 40 unpacked bytes.
        byte[] dec= Arrays.copyOf(unpackBytes(data,-8297094819955849976L),38);
        return new String(dec,0,38);
    }
    private static String unexpectedContinuationMessage() {
        long[] data=new long[]{
                3371018009777607807L,
                1440985011740745295L,
                4020118056421109604L,
                6533357966309489231L};

        // Four longs give 32 bytes, of which the first 25 are kept.
        byte[] dec= Arrays.copyOf(unpackBytes(data,6533357966309489194L),25);
        return new String(dec,0,25);
    }
}
