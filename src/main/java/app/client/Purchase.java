/*
 * Immutable Gson-mapped purchase record holding an id, price, amount, paid timestamp and icon URL.
 * ShopConfirmScreen reads the amount for its price label and hashes the icon URL into a texture
 * id. No equals or hashCode is defined, so two instances compare by identity.
 */
package app.client;

import com.google.gson.annotations.SerializedName;

public final class Purchase {
    @SerializedName("id")
    private final int id;
    @SerializedName("price")
    private final int price;
    @SerializedName("amount")
    private final int amount;
    @SerializedName("paidTimestamp")
    private final long paidTimestamp;
    @SerializedName("iconUrl")
    private final String iconUrl;

    public Purchase(int id, int price, int amount, long paidTimestamp, String iconUrl) {
        this.id = id;
        this.price = price;
        this.amount = amount;
        this.paidTimestamp = paidTimestamp;
        this.iconUrl = iconUrl;
    }

    public int getId() {
        return this.id;
    }

    public int getPrice() {
        return this.price;
    }

    public int getAmount() {
        return this.amount;
    }

    public long getPaidTimestamp() {
        return this.paidTimestamp;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }
}
