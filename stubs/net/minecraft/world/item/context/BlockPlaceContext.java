// Plain stand-in for Minecraft's BlockPlaceContext, written from the mod's calls: where a block is
// being placed.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockPos pos) {
        super(level, player, hand, itemStack, pos);
    }
}
