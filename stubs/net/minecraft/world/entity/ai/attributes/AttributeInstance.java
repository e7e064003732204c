// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeInstance (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public void m_22100_(double value) { baseValue = value; }
    public double m_22135_() { return baseValue; }
}
