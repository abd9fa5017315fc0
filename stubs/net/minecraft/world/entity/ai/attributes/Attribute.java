// Plain stand-in for Minecraft's Attribute, written from the mod's calls: a named value kind with its default.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;
    private boolean syncable;
    private final String descriptionId;
    /** Every attribute by description id, so a saved attribute list can be read back. */
    static final java.util.Map<String, Attribute> BY_DESCRIPTION_ID = new java.util.concurrent.ConcurrentHashMap<>();

    protected Attribute(String descriptionId, double defaultValue) {
        this.defaultValue = defaultValue;
        this.descriptionId = descriptionId;
        BY_DESCRIPTION_ID.putIfAbsent(descriptionId, this);
    }

    /** getDefaultValue */
    public double m_22082_() {
        return defaultValue;
    }

    /** setSyncable */
    public Attribute m_22084_(boolean syncable) {
        this.syncable = syncable;
        return this;
    }

    /** sanitizeValue */
    public double m_6740_(double value) {
        return value;
    }

    /** getDescriptionId */
    public String m_22087_() {
        return descriptionId;
    }

    @Override
    public String toString() {
        return descriptionId;
    }
}
