// Stand-in for Minecraft's LivingEntity (class_1309), with Entity's invisibility.
package net.minecraft;

public class class_1309 {
    private boolean invisible;

    public boolean method_5767() {
        return this.invisible;
    }

    public void method_5648(boolean invisible) {
        this.invisible = invisible;
    }
}
