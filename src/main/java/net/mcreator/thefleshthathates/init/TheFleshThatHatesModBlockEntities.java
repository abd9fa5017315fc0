/*
 * Registers the block-entity types for four of the mod's blocks under the the_flesh_that_hates
 * namespace. Each deferred supplier pairs a tile-entity constructor with the block from
 * TheFleshThatHatesModBlocks that it belongs to. The block registry therefore has to be filled
 * before these suppliers run, since each one calls get() on its block holder.
 */
package net.mcreator.thefleshthathates.init;

import net.mcreator.thefleshthathates.block.entity.FleshBoilPhaseTwoTileEntity;
import net.mcreator.thefleshthathates.block.entity.FleshBoilTileEntity;
import net.mcreator.thefleshthathates.block.entity.FleshForgeTileEntity;
import net.mcreator.thefleshthathates.block.entity.FleshSpikesTileEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheFleshThatHatesModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "the_flesh_that_hates");
	/**
	 * The block passed to the builder is the single block this type is declared for. Pointing the
	 * type at another block means changing this argument.
	 */
	public static final RegistryObject<BlockEntityType<FleshBoilTileEntity>> FLESH_BOIL = REGISTRY.register("flesh_boil",
			() -> BlockEntityType.Builder.m_155273_(FleshBoilTileEntity::new, TheFleshThatHatesModBlocks.FLESH_BOIL.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<FleshSpikesTileEntity>> FLESH_SPIKES = REGISTRY.register("flesh_spikes",
			() -> BlockEntityType.Builder.m_155273_(FleshSpikesTileEntity::new, TheFleshThatHatesModBlocks.FLESH_SPIKES.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<FleshBoilPhaseTwoTileEntity>> FLESH_BOIL_PHASE_TWO = REGISTRY.register("flesh_boil_phase_two",
			() -> BlockEntityType.Builder.m_155273_(FleshBoilPhaseTwoTileEntity::new, TheFleshThatHatesModBlocks.FLESH_BOIL_PHASE_TWO.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<FleshForgeTileEntity>> FLESH_FORGE = REGISTRY.register("flesh_forge",
			() -> BlockEntityType.Builder.m_155273_(FleshForgeTileEntity::new, TheFleshThatHatesModBlocks.FLESH_FORGE.get()).m_58966_(null));

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
