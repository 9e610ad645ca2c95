package app.client;

import net.minecraft.class_2960;

/**
 * A purchase's icon texture, under the id that ShopConfirmScreen.iconIdFor gives the purchase.
 */
public final class IconAsset {
    private final class_2960 textureId;

    public IconAsset(Purchase purchase) {
        this.textureId = ShopConfirmScreen.iconIdFor(purchase);
    }

    public class_2960 getTextureId() {
        return this.textureId;
    }
}
