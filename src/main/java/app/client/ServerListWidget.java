package app.client;

import net.minecraft.class_310;
import net.minecraft.class_4267;
import net.minecraft.class_437;
import net.minecraft.class_500;

/**
 * The game's server list, placed by its owner rather than filling the screen.
 */
public class ServerListWidget extends class_4267 {
    public ServerListWidget(class_500 screen, class_437 parent, class_310 client) {
        super(screen, client, parent.field_22789, parent.field_22790, 0, parent.field_22790, 36);
    }

    public void setBounds(int x, int y, int width, int height) {
        this.method_25323(width, y + height, y, y + height);
        this.method_25333(x);
    }

    /**
     * Whether a row of this height at y lies wholly inside the list.
     */
    public boolean isRowVisible(int y, int height) {
        return y >= this.field_19085 && y + height <= this.field_19086;
    }
}
