/*
 * Immutable record of one player animation: a timestamp, a player name and an animation JSON
 * string, with Gson serialized names that match the field names. Equality and hashing use all
 * three fields, so instances work as set or map keys. Both methods call methods on the name and
 * the JSON directly, so they assume neither is null.
 */
package app.client;

import com.google.gson.annotations.SerializedName;

public final class PlayerAnimation {
    @SerializedName("timestamp")
    private final long timestamp;
    @SerializedName("playerName")
    private final String playerName;
    @SerializedName("animationJson")
    private final String animationJson;

    public PlayerAnimation(long timestamp, String playerName, String animationJson) {
        this.timestamp = timestamp;
        this.playerName = playerName;
        this.animationJson = animationJson;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getPlayerName() {
        return this.playerName;
    }

    public String getAnimationJson() {
        return this.animationJson;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            PlayerAnimation that = (PlayerAnimation)o;
            if (this.timestamp != that.timestamp) {
                return false;
            } else {
                return this.playerName.equals(that.playerName) && this.animationJson.equals(that.animationJson);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into 32 bits by XOR-ing its high and low halves, then mixes
        // in each string with multiplier 31.
        int result = (int)(this.timestamp ^ this.timestamp >>> 32);
        result = 31 * result + this.playerName.hashCode();
        result = 31 * result + this.animationJson.hashCode();
        return result;
    }
}
