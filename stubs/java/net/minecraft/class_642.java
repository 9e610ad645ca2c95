// Stand-in for Minecraft's ServerInfo (class_642): a server's name and address.
package net.minecraft;

public class class_642 {
    public String field_3752;
    public String field_3761;

    public class_642(String name, String address, boolean local) {
        this.field_3752 = name;
        this.field_3761 = address;
    }

    public void method_2996(class_642 other) {
        this.field_3752 = other.field_3752;
        this.field_3761 = other.field_3761;
    }
}
