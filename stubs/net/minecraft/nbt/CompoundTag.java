// Plain stand-in for Minecraft's CompoundTag, written from the mod's calls: named tags, read back as stored.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags;

    public CompoundTag() {
        // Keeps keys in insertion order, so m_128431_, writing and toString follow put order;
        // Minecraft backs the compound with a HashMap, whose key order is unspecified.
        this(new LinkedHashMap<>());
    }

    CompoundTag(Map<String, Tag> tags) {
        this.tags = tags;
    }

    /** getAllKeys */
    public Set<String> m_128431_() {
        return tags.keySet();
    }

    /** put */
    public Tag m_128365_(String key, Tag tag) {
        return tags.put(key, tag);
    }

    /** getTagType */
    public byte m_128435_(String key) {
        Tag tag = tags.get(key);
        return tag == null ? 0 : tag.m_7060_();
    }

    /** contains */
    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    /** contains: 99 matches any number */
    public boolean m_128425_(String key, int type) {
        int t = m_128435_(key);
        return t == type || (type == 99 && t >= 1 && t <= 6);
    }

    /** putByte */
    public void m_128344_(String key, byte value) {
        tags.put(key, ByteTag.m_128266_(value));
    }

    /** putShort */
    public void m_128376_(String key, short value) {
        tags.put(key, ShortTag.m_129258_(value));
    }

    /** putInt */
    public void m_128405_(String key, int value) {
        tags.put(key, IntTag.m_128679_(value));
    }

    /** putLong */
    public void m_128356_(String key, long value) {
        tags.put(key, LongTag.m_128882_(value));
    }

    /** putFloat */
    public void m_128350_(String key, float value) {
        tags.put(key, FloatTag.m_128566_(value));
    }

    /** putDouble */
    public void m_128347_(String key, double value) {
        tags.put(key, DoubleTag.m_128500_(value));
    }

    /** putString */
    public void m_128359_(String key, String value) {
        tags.put(key, StringTag.m_129297_(value));
    }

    /** putBoolean */
    public void m_128379_(String key, boolean value) {
        tags.put(key, ByteTag.m_128273_(value));
    }

    /** putUUID */
    public void m_128362_(String key, UUID value) {
        tags.put(key, NbtUtils.m_129226_(value));
    }

    /** hasUUID */
    public boolean m_128403_(String key) {
        return tags.get(key) instanceof IntArrayTag a && a.m_128648_().length == 4;
    }

    /** getUUID */
    public UUID m_128342_(String key) {
        return NbtUtils.m_129233_(tags.get(key));
    }

    private NumericTag number(String key) {
        return tags.get(key) instanceof NumericTag n ? n : null;
    }

    /** getByte */
    public byte m_128445_(String key) {
        NumericTag n = number(key);
        return n == null ? 0 : n.m_7063_();
    }

    /** getShort */
    public short m_128448_(String key) {
        NumericTag n = number(key);
        return n == null ? 0 : n.m_7053_();
    }

    /** getInt */
    public int m_128451_(String key) {
        NumericTag n = number(key);
        return n == null ? 0 : n.m_7047_();
    }

    /** getLong */
    public long m_128454_(String key) {
        NumericTag n = number(key);
        return n == null ? 0L : n.m_7046_();
    }

    /** getFloat */
    public float m_128457_(String key) {
        NumericTag n = number(key);
        return n == null ? 0.0F : n.m_7057_();
    }

    /** getDouble */
    public double m_128459_(String key) {
        NumericTag n = number(key);
        return n == null ? 0.0 : n.m_7061_();
    }

    /** getBoolean */
    public boolean m_128471_(String key) {
        return m_128445_(key) != 0;
    }

    /** getString */
    public String m_128461_(String key) {
        return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
    }

    /** getCompound */
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** getList */
    public ListTag m_128437_(String key, int type) {
        if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.m_7264_() == type))
            return list;
        return new ListTag();
    }

    @Override
    public byte m_7060_() {
        return 10;
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            out.writeByte(e.getValue().m_7060_());
            out.writeUTF(e.getKey());
            e.getValue().m_6434_(out);
        }
        out.writeByte(0);
    }

    @Override
    public CompoundTag m_6426_() {
        Map<String, Tag> copy = new LinkedHashMap<>();
        tags.forEach((k, v) -> copy.put(k, v.m_6426_()));
        return new CompoundTag(copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        // Prints keys in map order and unquoted, whereas Minecraft sorts the keys and quotes any
        // key with characters outside letters, digits and . _ + -.
        StringBuilder b = new StringBuilder("{");
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            if (b.length() > 1) b.append(',');
            b.append(e.getKey()).append(':').append(e.getValue());
        }
        return b.append('}').toString();
    }
}
