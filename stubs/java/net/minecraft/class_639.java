// Stand-in for Minecraft's ServerAddress (class_639): "host[:port]", port 25565 by default.
package net.minecraft;

/**
 * Splits at the last colon, and a non-numeric port makes Integer.parseInt throw here, where
 * Minecraft's parser returns an invalid address instead.
 */
public final class class_639 {
    private final String host;
    private final int port;

    private class_639(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static class_639 method_2950(String address) {
        int colon = address.lastIndexOf(':');
        if (colon < 0) {
            return new class_639(address, 25565);
        }
        return new class_639(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
    }

    public String method_2952() {
        return this.host;
    }

    public int method_2954() {
        return this.port;
    }
}
