package app.client;

/**
 * A hat that a purchase speaks of: its name and how many there are.
 */
public final class HatData {
    private final String name;
    private final int count;

    public HatData(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return this.name;
    }

    public int getCount() {
        return this.count;
    }
}
