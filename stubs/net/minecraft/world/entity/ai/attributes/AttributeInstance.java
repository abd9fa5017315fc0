// Plain stand-in for Minecraft's AttributeInstance, written from the mod's calls: one attribute of one entity,
// its base value and modifiers; the value is base, plus additions, times (1 + base multipliers), times each total multiplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Unlike Minecraft's AttributeInstance, this one has no save or load and no modifier queries such
 * as getModifiers, hasModifier or getModifier; AttributeMap writes and reads the NBT itself, using
 * the permanentModifiers accessor.
 */
public class AttributeInstance {
    private final Attribute attribute;
    private final Map<AttributeModifier.Operation, Map<UUID, AttributeModifier>> modifiersByOperation = new EnumMap<>(AttributeModifier.Operation.class);
    private final Map<UUID, AttributeModifier> modifierById = new LinkedHashMap<>();
    private final Set<AttributeModifier> permanentModifiers = new HashSet<>();
    private double baseValue;
    private boolean dirty = true;
    private double cachedValue;
    private final Consumer<AttributeInstance> onDirty;

    public AttributeInstance(Attribute attribute, Consumer<AttributeInstance> onDirty) {
        this.attribute = attribute;
        this.onDirty = onDirty;
        this.baseValue = attribute.m_22082_();
    }

    /** getAttribute */
    public Attribute m_22099_() {
        return attribute;
    }

    /** getBaseValue */
    public double m_22115_() {
        return baseValue;
    }

    /** setBaseValue */
    public void m_22100_(double value) {
        if (value != baseValue) {
            baseValue = value;
            setDirty();
        }
    }

    private void addModifier(AttributeModifier modifier) {
        AttributeModifier existing = modifierById.putIfAbsent(modifier.m_22209_(), modifier);
        if (existing != null)
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiersByOperation.computeIfAbsent(modifier.m_22217_(), op -> new HashMap<>()).put(modifier.m_22209_(), modifier);
        setDirty();
    }

    /** addTransientModifier */
    public void m_22125_(AttributeModifier modifier) {
        addModifier(modifier);
    }

    /** addPermanentModifier */
    public void m_22118_(AttributeModifier modifier) {
        addModifier(modifier);
        permanentModifiers.add(modifier);
    }

    protected void setDirty() {
        dirty = true;
        onDirty.accept(this);
    }

    /** removeModifier(modifier) */
    public void m_22130_(AttributeModifier modifier) {
        m_22120_(modifier.m_22209_());
    }

    /** removeModifier(id) */
    public void m_22120_(UUID id) {
        AttributeModifier modifier = modifierById.remove(id);
        if (modifier != null) {
            Map<UUID, AttributeModifier> byOp = modifiersByOperation.get(modifier.m_22217_());
            if (byOp != null)
                byOp.remove(id);
            permanentModifiers.remove(modifier);
            setDirty();
        }
    }

    /** getValue */
    public double m_22135_() {
        if (dirty) {
            cachedValue = calculateValue();
            dirty = false;
        }
        return cachedValue;
    }

    private double calculateValue() {
        double base = baseValue;
        for (AttributeModifier m : modifiersByOperation.getOrDefault(AttributeModifier.Operation.ADDITION, Map.of()).values())
            base += m.m_22218_();
        double value = base;
        for (AttributeModifier m : modifiersByOperation.getOrDefault(AttributeModifier.Operation.MULTIPLY_BASE, Map.of()).values())
            value += base * m.m_22218_();
        for (AttributeModifier m : modifiersByOperation.getOrDefault(AttributeModifier.Operation.MULTIPLY_TOTAL, Map.of()).values())
            value *= 1.0D + m.m_22218_();
        return attribute.m_6740_(value);
    }

    /** replaceFrom */
    public void m_22102_(AttributeInstance other) {
        this.baseValue = other.baseValue;
        this.modifierById.clear();
        this.modifiersByOperation.clear();
        this.permanentModifiers.clear();
        for (AttributeModifier m : other.modifierById.values())
            addModifier(m);
        this.permanentModifiers.addAll(other.permanentModifiers);
        setDirty();
    }

    Collection<AttributeModifier> permanentModifiers() {
        return permanentModifiers;
    }
}
