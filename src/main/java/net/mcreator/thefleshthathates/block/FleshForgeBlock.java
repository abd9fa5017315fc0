/*
 * Right-clicking the block on the server opens FleshForgeMenu through NetworkHooks, giving the
 * block position to the server menu and, as extra data, to the client. Its block entity comes from
 * the registered FLESH_FORGE type, and because its render shape is animated, that block entity's
 * renderer draws it.
 */
package net.mcreator.thefleshthathates.block;

import javax.annotation.Nullable;

import net.mcreator.thefleshthathates.client.gui.FleshForgeMenu;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * The flesh forge: an animated block whose block entity holds one item slot (FleshForgeMenu).
 */
public class FleshForgeBlock extends BaseEntityBlock implements EntityBlock 
{
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 1);
	public FleshForgeBlock() 
	{
		// Destroy time 5 and explosion resistance 10.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56739_).m_60913_(5.0F, 10.0F));
	}
	@Override
	public RenderShape m_7514_(BlockState state) 
	{ 
		return RenderShape.ENTITYBLOCK_ANIMATED; 
	}
	@Override
	@Nullable
	public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) 
	{ 
		return TheFleshThatHatesModBlockEntities.FLESH_FORGE.get().m_155264_(blockPos, blockState); 
	}
	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) 
	{ 
		return true; 
	}
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) 
	{ 
		// Returns 0 for every state, where the solid flesh blocks return 15.
		return 0; 
	}
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) 
	{ 
		builder.m_61104_(ANIMATION); 
	}
	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) 
	{
		// On the client the player is not a ServerPlayer, so only the server opens the screen and
		// NetworkHooks sends it to the client.
		if (entity instanceof ServerPlayer player) {
			// The trailing pos argument is written into the opening packet's extra data.
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// A literal title, not a translation key, so it shows as written in every
					// language.
					return Component.m_237113_("Flesh Forge");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu receives the position directly.
					return new FleshForgeMenu(id, inventory, pos);
				}
			}, pos);
		}
		// Returned on both sides, so the click is consumed and the held item is not used on the
		// block.
		return InteractionResult.SUCCESS;
	}
	@Override
	public BlockState m_5573_(BlockPlaceContext context) 
	{ 
		return this.m_49966_(); 
	}
}
