package app.client;

import java.util.Set;

public final class ServerDefaults {
    /**
     * Lowercase addresses of the servers the mod keeps: kept as the first saved entry, such a
     * server gets no Delete button.
     */
    public static final Set<String> protectedAddresses = Set.of("localhost");
}
