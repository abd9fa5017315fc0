// Plain stand-in for Minecraft's UseOnContext: a player using an item on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Holds what an item use on a block needs; built from a bare position, its clicked face is fixed
 * at UP, where Minecraft takes it from a hit result.
 */
public class UseOnContext {
    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack itemStack;
    private final BlockPos clickedPos;
    private net.minecraft.core.Direction clickedFace = net.minecraft.core.Direction.UP;

    public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockPos clickedPos) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.itemStack = itemStack;
        this.clickedPos = clickedPos;
    }

    /** The context of a player's click on a block face. */
    public UseOnContext(Player player, InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
        this(player.m_9236_(), player, hand, player.m_21120_(hand), hit.m_82425_());
        this.clickedFace = hit.m_82434_();
    }

    /** getClickedFace */
    public net.minecraft.core.Direction m_43719_() {
        return clickedFace;
    }

    /** getLevel */
    public Level m_43725_() {
        return level;
    }

    /** getItemInHand */
    public ItemStack m_43722_() {
        return itemStack;
    }

    /** getClickedPos */
    public BlockPos m_8083_() {
        return clickedPos;
    }
}
