// Stand-in for Minecraft's RenderSystem: keeps the textures bound for the stand-in's drawing.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public final class RenderSystem {
    private static final class_2960[] shaderTextures = new class_2960[12];

    public static void setShaderTexture(int slot, class_2960 texture) {
        shaderTextures[slot] = texture;
    }

    public static class_2960 getShaderTexture(int slot) {
        return shaderTextures[slot];
    }
}
