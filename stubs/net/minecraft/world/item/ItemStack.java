// Plain stand-in for Minecraft's ItemStack, written from the mod's calls: an item, a count, a damage
// value and an optional tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

/**
 * An item with a count, a damage value and an optional tag; unlike Minecraft, which keeps damage
 * under "Damage" inside the stack's tag, this stub keeps it in a separate field.
 */
public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;
    private int damage;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** isEmpty */
    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    /** getItem */
    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    /** is(Item) */
    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    /** getCount */
    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    /** setCount */
    public void m_41764_(int count) {
        this.count = count;
    }

    /** grow */
    public void m_41769_(int amount) {
        m_41764_(count + amount);
    }

    /** shrink */
    public void m_41774_(int amount) {
        m_41769_(-amount);
    }

    /** getMaxStackSize */
    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    /** getDamageValue */
    public int m_41773_() {
        return damage;
    }

    /** setDamageValue */
    public void m_41721_(int damage) {
        this.damage = Math.max(0, damage);
    }

    /** getMaxDamage */
    public int m_41776_() {
        return m_41720_().m_41462_();
    }

    /** getTag */
    public CompoundTag m_41783_() {
        return tag;
    }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (tag == null)
            tag = new CompoundTag();
        return tag;
    }

    /** copy */
    public ItemStack m_41777_() {
        if (m_41619_())
            return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    /** save: the item id, count, damage and tag */
    public CompoundTag m_41739_(CompoundTag out) {
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(m_41720_());
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128344_("Count", (byte) count);
        // Damage is written at the top level of the output here, where Minecraft writes it inside
        // "tag".
        if (damage != 0)
            out.m_128405_("Damage", damage);
        if (tag != null)
            out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    /** of: the stack a saved tag describes (empty for an unknown item) */
    public static ItemStack m_41712_(CompoundTag in) {
        Item item = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation(in.m_128461_("id")));
        if (item == null || item == Items.f_41852_)
            return f_41583_;
        ItemStack stack = new ItemStack(item, in.m_128445_("Count"));
        stack.damage = in.m_128451_("Damage");
        if (in.m_128425_("tag", 10))
            stack.tag = in.m_128469_("tag").m_6426_();
        return stack;
    }

    /** isCorrectToolForDrops */
    public boolean m_41735_(net.minecraft.world.level.block.state.BlockState state) {
        return m_41720_().m_8096_(state);
    }

    /** copyAndClear: a copy, this one emptied */
    public ItemStack m_278832_() {
        if (m_41619_())
            return f_41583_;
        ItemStack copy = m_41777_();
        m_41764_(0);
        return copy;
    }

    /** matches: same item, count and tag */
    public static boolean m_41728_(ItemStack a, ItemStack b) {
        if (a.m_41619_() || b.m_41619_())
            return a.m_41619_() && b.m_41619_();
        // Damage is not compared here, while in Minecraft it is, being part of the tag.
        return a.m_41720_() == b.m_41720_() && a.m_41613_() == b.m_41613_() && java.util.Objects.equals(a.tag, b.tag);
    }

    /** isDamageableItem */
    public boolean m_41763_() {
        return !m_41619_() && m_41776_() > 0 && (tag == null || !tag.m_128471_("Unbreakable"));
    }

    /** hurtAndBreak: wears the stack by amount (not in creative); at its max damage it breaks */
    public <T extends net.minecraft.world.entity.LivingEntity> void m_41622_(int amount, T entity, java.util.function.Consumer<T> onBroken) {
        if (entity.m_9236_().f_46443_ || !m_41763_())
            return;
        if (entity instanceof net.minecraft.world.entity.player.Player player && player.m_150110_().f_35937_)
            return;
        // Minecraft first lets Unbreaking and the item's damage hook lower the amount; this stub
        // applies it unchanged.
        int newDamage = damage + amount;
        m_41721_(newDamage);
        if (newDamage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    /** hurtEnemy: the item's hook after its holder hit a target */
    public void m_41640_(net.minecraft.world.entity.LivingEntity target, net.minecraft.world.entity.player.Player attacker) {
        // The hook's result is ignored here, while Minecraft awards an item-used statistic when it
        // returns true.
        m_41720_().m_7579_(this, target, attacker);
    }

    /** use */
    public net.minecraft.world.InteractionResultHolder<ItemStack> m_41682_(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
        return m_41720_().m_7203_(level, player, hand);
    }

    /** useOn */
    public net.minecraft.world.InteractionResult m_41661_(net.minecraft.world.item.context.UseOnContext context) {
        return m_41720_().m_6225_(context);
    }

    /** getUseDuration */
    public int m_41779_() {
        return m_41720_().m_8105_(this);
    }

    /** finishUsingItem */
    public ItemStack m_41671_(net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity entity) {
        return m_41720_().m_5922_(this, level, entity);
    }

    /** inventoryTick: the item's hook for a stack in an entity's inventory */
    public void m_41666_(net.minecraft.world.level.Level level, net.minecraft.world.entity.Entity entity, int slot, boolean selected) {
        if (!m_41619_())
            m_41720_().m_6883_(this, level, entity, slot, selected);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
