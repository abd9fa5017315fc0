// Plain stand-in for Minecraft's Inventory, written from the mod's calls: a player's 36 slots (0-8 the hotbar),
// armour and off hand, and the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class Inventory implements net.minecraft.world.Container {
    /** items */
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    /** armor */
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    /** offhand */
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    /** selected */
    public int f_35977_;
    /** player */
    public final Player f_35978_;
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    /** getSelected */
    public ItemStack m_36056_() {
        return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
    }

    /** getContainerSize */
    public int m_6643_() {
        return f_35974_.size() + f_35975_.size() + f_35976_.size();
    }

    /** getItem */
    public ItemStack m_8020_(int slot) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size())
                return list.get(slot);
            slot -= list.size();
        }
        return ItemStack.f_41583_;
    }

    /** setItem */
    public void m_6836_(int slot, ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size()) {
                list.set(slot, stack);
                return;
            }
            slot -= list.size();
        }
    }

    /** contains: an equal item with equal tag */
    public boolean m_36063_(ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments)
            for (ItemStack s : list)
                if (!s.m_41619_() && s.m_150930_(stack.m_41720_()) && java.util.Objects.equals(s.m_41783_(), stack.m_41783_()))
                    return true;
        return false;
    }

    /** add: merges into stacks of the same item, then the first empty slot; true when all of it went in */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_())
            return false;
        // Merging scans only the 36 main slots in order; Minecraft's add tries the selected slot
        // and then the off hand first.
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            ItemStack s = f_35974_.get(i);
            if (!s.m_41619_() && s.m_150930_(stack.m_41720_()) && java.util.Objects.equals(s.m_41783_(), stack.m_41783_())) {
                int room = Math.min(s.m_41741_(), 64) - s.m_41613_();
                int moved = Math.min(room, stack.m_41613_());
                if (moved > 0) {
                    s.m_41769_(moved);
                    stack.m_41774_(moved);
                }
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        // When nothing fits, a creative player still gets false here, whereas Minecraft's add
        // empties the stack and returns true.
        return stack.m_41619_();
    }

    /** tick: each stack's inventoryTick, with its index within its compartment */
    public void m_36068_() {
        for (NonNullList<ItemStack> list : compartments)
            for (int i = 0; i < list.size(); i++)
                if (!list.get(i).m_41619_())
                    list.get(i).m_41666_(f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
    }

    /** clearContent */
    public void m_6211_() {
        for (NonNullList<ItemStack> list : compartments)
            for (int i = 0; i < list.size(); i++)
                list.set(i, ItemStack.f_41583_);
    }

    /** save */
    public ListTag m_36026_(ListTag tag) {
        for (int i = 0; i < m_6643_(); i++) {
            ItemStack stack = m_8020_(i);
            if (!stack.m_41619_()) {
                CompoundTag itemTag = stack.m_41739_(new CompoundTag());
                // Slot is a flat int index here, armour 36-39 and off hand 40; Minecraft writes a
                // byte, armour 100-103, off hand 150.
                itemTag.m_128405_("Slot", i);
                tag.add(itemTag);
            }
        }
        return tag;
    }

    /** load */
    public void m_36035_(ListTag tag) {
        m_6211_();
        for (int i = 0; i < tag.size(); i++) {
            CompoundTag itemTag = tag.m_128728_(i);
            m_6836_(itemTag.m_128451_("Slot"), ItemStack.m_41712_(itemTag));
        }
    }
}
