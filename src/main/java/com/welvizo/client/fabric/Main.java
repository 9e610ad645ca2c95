/*
 * When the Fabric loader initializes this mod, all setup is delegated to ClientBootstrap.init.
 */
package com.welvizo.client.fabric;

import bootstrap.ClientBootstrap;

import net.fabricmc.api.ModInitializer;

public final class Main implements ModInitializer {
    @Override
    public void onInitialize() {
        ClientBootstrap.init();
    }
}
