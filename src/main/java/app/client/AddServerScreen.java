package app.client;

import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_422;
import net.minecraft.class_641;
import net.minecraft.class_642;

/**
 * The game's add-server dialog for a new entry: confirming saves it with the other servers and
 * opens the server list again; cancelling closes to the game.
 */
public final class AddServerScreen extends class_422 {
    public AddServerScreen() {
        this(new class_642(new class_2588("selectServer.defaultName").getString(), "", false));
    }

    private AddServerScreen(class_642 server) {
        super(null, confirmed -> close(server, confirmed), server);
    }

    private static void close(class_642 server, boolean confirmed) {
        class_310 client = class_310.method_1551();
        if (!confirmed) {
            client.method_1507(null);
            return;
        }
        class_641 servers = new class_641(client);
        servers.method_2981();
        servers.method_2988(server);
        servers.method_2987();
        client.method_1507(new ServerSelectionScreen());
    }
}
