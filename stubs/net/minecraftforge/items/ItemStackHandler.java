// Plain stand-in for Forge's ItemStackHandler, written from the mod's calls: a list of stacks that
// saves to and loads from NBT.
package net.minecraftforge.items;

import java.util.Arrays;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
        onContentsChanged(slot);
    }

    protected void onContentsChanged(int slot) {
    }

    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i].m_41619_())
                continue;
            CompoundTag item = new CompoundTag();
            item.m_128405_("Slot", i);
            // Only the item id and the count are written, so a stack's own NBT tag is dropped,
            // unlike Forge's ItemStackHandler, which saves each whole stack.
            item.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(stacks[i].m_41720_())));
            item.m_128405_("Count", stacks[i].m_41613_());
            items.add(item);
        }
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Items", items);
        tag.m_128405_("Size", stacks.length);
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        stacks = new ItemStack[tag.m_128441_("Size") ? tag.m_128451_("Size") : stacks.length];
        Arrays.fill(stacks, ItemStack.f_41583_);
        ListTag items = tag.m_128437_("Items", 10);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag item = items.m_128728_(i);
            int slot = item.m_128451_("Slot");
            Item kind = ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.m_128461_("id")));
            if (slot >= 0 && slot < stacks.length && kind != null)
                stacks[slot] = new ItemStack(kind, item.m_128451_("Count"));
        }
    }
}
