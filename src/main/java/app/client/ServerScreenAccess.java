/*
 * Setters for a class_500 screen's server list widget and list; of() casts the screen and throws
 * ClassCastException unless it implements this interface.
 */
package app.client;

import net.minecraft.class_4267;
import net.minecraft.class_500;
import net.minecraft.class_641;

public interface ServerScreenAccess {
    void setServerListWidget(class_4267 serverListWidget);

    void setServerList(class_641 serverList);

    static ServerScreenAccess of(class_500 screen) {
        return (ServerScreenAccess)screen;
    }
}
