// Stand-in for Minecraft's FeatureRendererContext (class_3883): the renderer whose model a feature
// layer draws on.
package net.minecraft;

public interface class_3883<T extends class_1309, M extends class_583<T>> {
    M method_4038();
}
