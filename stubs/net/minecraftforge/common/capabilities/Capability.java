// Stand-in for net.minecraftforge.common.capabilities.Capability (Forge class; Forge can't be had here).
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    private final String name;

    public Capability(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
