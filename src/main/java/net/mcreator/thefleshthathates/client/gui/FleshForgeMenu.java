/*
 * Links one item-handler slot of the block entity at pos with the player's 36 inventory slots. The
 * container framework then tracks and moves stacks through them. The buffer constructor reads the
 * position from network data and hands off to the position constructor, which builds every slot.
 * m_6875_ later reuses the stored level and pos on each check.
 */
package net.mcreator.thefleshthathates.client.gui;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

public class FleshForgeMenu extends AbstractContainerMenu {
    private final Level level;
    private final BlockPos pos;

    public FleshForgeMenu(int id, Inventory playerInventory, FriendlyByteBuf extraData) {
        // The position comes from extraData, so whatever opens this menu must write it into the
        // buffer in the form this read expects.
        this(id, playerInventory, extraData.m_130135_());
    }

    public FleshForgeMenu(int id, Inventory playerInventory, BlockPos pos) {
        super(TheFleshThatHatesModMenus.FLESH_FORGE.get(), id);
        this.level = playerInventory.f_35978_.m_9236_();
        this.pos = pos;

        // Block entity slot (0)
        level.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            // The slot is added only if the block entity exposes an item-handler capability.
            // Without it there is no block slot, and the player slots start at menu index 0
            // instead of 1.
            this.m_38897_(new SlotItemHandler(handler, 0, 64, 24));
        });

        // Player inventory
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 9; j++)
                this.m_38897_(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
        // Hotbar indices 0 to 8 sit in one row at y 142; for example, i = 8 lands at x 8 + 8 * 18
        // = 152. The rows above use j + i * 9 + 9, so index 9 is at 8,84 and index 35 at 152,120.
        for (int i = 0; i < 9; i++)
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
    }

    @Override
    public boolean m_6875_(Player player) {
        // The result depends on the stored level and pos together with the FLESH_FORGE block, so
        // both must describe where the menu was opened.
        return m_38889_(ContainerLevelAccess.m_39289_(level, pos), player, TheFleshThatHatesModBlocks.FLESH_FORGE.get());
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int index) {
        // Returns the same constant stack for every index and player and moves nothing.
        return ItemStack.f_41583_;
    }
}
