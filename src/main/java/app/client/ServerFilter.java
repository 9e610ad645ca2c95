package app.client;

import net.minecraft.class_2561;
import net.minecraft.class_2588;

public final class ServerFilter {
    /**
     * The text that follows an amount.
     */
    public static final class_2561 amountSuffix = new class_2588("appclient.shop.amountSuffix");
}
