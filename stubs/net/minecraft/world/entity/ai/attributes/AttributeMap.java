// Plain stand-in for Minecraft's AttributeMap, written from the mod's calls: the attribute instances of one
// living entity, made on first use from its type's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.Multimap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
    }

    /** getInstance: null when the entity's type has no such attribute */
    @Nullable
    public AttributeInstance m_22146_(Attribute attribute) {
        // Each instance gets a no-op onDirty here, unlike Minecraft's AttributeMap, which passes a
        // callback that records changed client-syncable attributes for its dirty-attribute set.
        return attributes.computeIfAbsent(attribute, a -> supplier.m_22250_(instance -> {}, a));
    }

    /** getValue */
    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = attributes.get(attribute);
        return instance != null ? instance.m_22135_() : supplier.m_22245_(attribute);
    }

    /** removeAttributeModifiers */
    public void m_22161_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.asMap().forEach((attribute, list) -> {
            AttributeInstance instance = attributes.get(attribute);
            if (instance != null)
                list.forEach(instance::m_22130_);
        });
    }

    /** addTransientAttributeModifiers */
    public void m_22178_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = m_22146_(attribute);
            if (instance != null) {
                instance.m_22130_(modifier);
                instance.m_22125_(modifier);
            }
        });
    }

    /** save: base values and permanent modifiers, keyed by the attribute's description id */
    public ListTag m_22180_() {
        ListTag list = new ListTag();
        for (AttributeInstance instance : attributes.values()) {
            if (instance == null)
                continue;
            CompoundTag tag = new CompoundTag();
            // The "Name" written here is the attribute's description id, unlike Minecraft, which
            // writes the attribute's registry name, so saved lists from the two do not match.
            tag.m_128359_("Name", instance.m_22099_().m_22087_());
            tag.m_128347_("Base", instance.m_22115_());
            Collection<AttributeModifier> permanent = instance.permanentModifiers();
            if (!permanent.isEmpty()) {
                ListTag mods = new ListTag();
                for (AttributeModifier modifier : permanent)
                    mods.add(modifier.m_22219_());
                tag.m_128365_("Modifiers", mods);
            }
            list.add(tag);
        }
        return list;
    }

    /** load */
    public void m_22168_(ListTag list) {
        for (int i = 0; i < list.size(); i++) {
            CompoundTag tag = list.m_128728_(i);
            String name = tag.m_128461_("Name");
            // An unknown name is skipped silently here, unlike Minecraft, which logs a warning
            // before ignoring it.
            Attribute attribute = Attribute.BY_DESCRIPTION_ID.get(name);
            AttributeInstance instance = attribute == null ? null : m_22146_(attribute);
            if (instance != null) {
                instance.m_22100_(tag.m_128459_("Base"));
                if (tag.m_128425_("Modifiers", 10)) {
                    ListTag mods = tag.m_128437_("Modifiers", 10);
                    for (int j = 0; j < mods.size(); j++) {
                        AttributeModifier modifier = AttributeModifier.m_22212_(mods.m_128728_(j));
                        instance.m_22120_(modifier.m_22209_());
                        instance.m_22118_(modifier);
                    }
                }
            }
        }
    }
}
