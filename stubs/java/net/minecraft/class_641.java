// Stand-in for Minecraft's ServerList (class_641): the saved servers, kept in the game folder as a
// plain file of "name<TAB>address" lines.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class class_641 {
    private final File file;
    private final List<class_642> servers = new ArrayList<>();

    /**
     * Unlike Minecraft's ServerList, which loads its saved servers while it is constructed, this
     * stub starts empty until method_2981 is called.
     */
    public class_641(class_310 client) {
        this.file = new File(client.field_1697, "servers.txt");
    }

    public void method_2981() {
        this.servers.clear();
        if (!this.file.exists()) {
            return;
        }
        try {
            for (String line : Files.readAllLines(this.file.toPath(), StandardCharsets.UTF_8)) {
                String[] fields = line.split("\t", 2);
                if (fields.length == 2) {
                    this.servers.add(new class_642(fields[0], fields[1], false));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void method_2987() {
        List<String> lines = new ArrayList<>();
        this.servers.forEach(server -> lines.add(server.field_3752 + "\t" + server.field_3761));
        try {
            Files.write(this.file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public class_642 method_2982(int index) {
        return this.servers.get(index);
    }

    public void method_2983(class_642 server) {
        this.servers.remove(server);
    }

    public void method_2988(class_642 server) {
        this.servers.add(server);
    }

    public int method_2984() {
        return this.servers.size();
    }
}
