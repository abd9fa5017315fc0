/*
 * Declares every block of the mod as a deferred registration, so that each block object is built
 * from its supplier only when Forge fires the block registry event. Other code reaches a block
 * through its RegistryObject field, whose get() yields the instance once registration has run. All
 * blocks share the one REGISTRY, so it has to be attached to the mod event bus before registration
 * fires, or none of these suppliers will run.
 */
package net.mcreator.thefleshthathates.init;

import net.mcreator.thefleshthathates.block.FleshBlockBlock;
import net.mcreator.thefleshthathates.block.FleshBlockBoneBlock;
import net.mcreator.thefleshthathates.block.FleshBoilBlock;
import net.mcreator.thefleshthathates.block.FleshBoilPhaseTwoBlock;
import net.mcreator.thefleshthathates.block.FleshBricksBlock;
import net.mcreator.thefleshthathates.block.FleshCanalsBlock;
import net.mcreator.thefleshthathates.block.FleshCoublestoneBlock;
import net.mcreator.thefleshthathates.block.FleshFoliageBlock;
import net.mcreator.thefleshthathates.block.FleshForgeBlock;
import net.mcreator.thefleshthathates.block.FleshGrassBlock;
import net.mcreator.thefleshthathates.block.FleshPileBlock;
import net.mcreator.thefleshthathates.block.FleshPlankBlock;
import net.mcreator.thefleshthathates.block.FleshSandBlock;
import net.mcreator.thefleshthathates.block.FleshSmallGrassBlock;
import net.mcreator.thefleshthathates.block.FleshSpikeGrassBlock;
import net.mcreator.thefleshthathates.block.FleshSpikesBlock;
import net.mcreator.thefleshthathates.block.FleshTernsBlock;
import net.mcreator.thefleshthathates.block.FleshTreeBlock;
import net.mcreator.thefleshthathates.block.PurulentBlock;
import net.mcreator.thefleshthathates.block.PurulentTumorBlock;
import net.mcreator.thefleshthathates.block.PusBlock;
import net.mcreator.thefleshthathates.block.TestoBlock;
import net.mcreator.thefleshthathates.block.TumorBlock;
import net.mcreator.thefleshthathates.features.tree.FleshTreeGrower;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no instance state; its static fields are created in declaration order when the class first
 * loads, so REGISTRY already exists before any field below calls register on it.
 */
public class TheFleshThatHatesModBlocks {
	/**
	 * Each name passed to register is joined to this namespace, so "flesh_block" is registered as
	 * "the_flesh_that_hates:flesh_block", and that full id is what models, loot tables and
	 * commands refer to.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "the_flesh_that_hates");
	/**
	 * The block is wrapped in a lambda rather than built here, because Forge rejects block
	 * construction outside the registry event; calling FLESH_BLOCK.get() before that event has run
	 * throws instead of returning null.
	 */
	public static final RegistryObject<Block> FLESH_BLOCK = REGISTRY.register("flesh_block", () -> new FleshBlockBlock());
	public static final RegistryObject<Block> FLESH_TREE = REGISTRY.register("flesh_tree", () -> new FleshTreeBlock());
	public static final RegistryObject<Block> PURULENT = REGISTRY.register("purulent", () -> new PurulentBlock());
	public static final RegistryObject<Block> FLESH_GRASS = REGISTRY.register("flesh_grass", () -> new FleshGrassBlock());
	public static final RegistryObject<Block> FLESH_FOLIAGE = REGISTRY.register("flesh_foliage", () -> new FleshFoliageBlock());
	public static final RegistryObject<Block> FLESH_CANALS = REGISTRY.register("flesh_canals", () -> new FleshCanalsBlock());
	public static final RegistryObject<Block> FLESH_TERNS = REGISTRY.register("flesh_terns", () -> new FleshTernsBlock());
	/**
	 * The registry name repeats the class's spelling, and saved worlds store blocks by this id, so
	 * renaming the string would orphan blocks already placed under the old id.
	 */
	public static final RegistryObject<Block> FLESH_COUBLESTONE = REGISTRY.register("flesh_coublestone", () -> new FleshCoublestoneBlock());
	public static final RegistryObject<Block> FLESH_BRICKS = REGISTRY.register("flesh_bricks", () -> new FleshBricksBlock());
	public static final RegistryObject<Block> FLESH_SAND = REGISTRY.register("flesh_sand", () -> new FleshSandBlock());
	public static final RegistryObject<Block> FLESH_PLANK = REGISTRY.register("flesh_plank", () -> new FleshPlankBlock());
	public static final RegistryObject<Block> FLESH_PILE = REGISTRY.register("flesh_pile", () -> new FleshPileBlock());
	public static final RegistryObject<Block> FLESH_SMALL_GRASS = REGISTRY.register("flesh_small_grass", () -> new FleshSmallGrassBlock());
	public static final RegistryObject<Block> FLESH_SPIKE_GRASS = REGISTRY.register("flesh_spike_grass", () -> new FleshSpikeGrassBlock());
	public static final RegistryObject<Block> FLESH_BLOCK_BONE = REGISTRY.register("flesh_block_bone", () -> new FleshBlockBoneBlock());
	public static final RegistryObject<Block> TESTO = REGISTRY.register("testo", () -> new TestoBlock());
	public static final RegistryObject<Block> TUMOR = REGISTRY.register("tumor", () -> new TumorBlock());
	public static final RegistryObject<Block> PURULENT_TUMOR = REGISTRY.register("purulent_tumor", () -> new PurulentTumorBlock());
	public static final RegistryObject<Block> FLESH_BOIL = REGISTRY.register("flesh_boil", () -> new FleshBoilBlock());
	public static final RegistryObject<Block> FLESH_SPIKES = REGISTRY.register("flesh_spikes", () -> new FleshSpikesBlock());
	/**
	 * Names must be unique within this register, since DeferredRegister refuses a second
	 * registration under the same name; phase two is therefore a separate block with its own id
	 * rather than a state of flesh_boil.
	 */
	public static final RegistryObject<Block> FLESH_BOIL_PHASE_TWO = REGISTRY.register("flesh_boil_phase_two", () -> new FleshBoilPhaseTwoBlock());
	public static final RegistryObject<Block> PUS = REGISTRY.register("pus", () -> new PusBlock());
	public static final RegistryObject<Block> FLESH_FORGE = REGISTRY.register("flesh_forge", () -> new FleshForgeBlock());
	/**
	 * The only entry built from a vanilla class instead of a mod class: a SaplingBlock that hands
	 * growth to FleshTreeGrower, with its behaviour properties derived from an existing vanilla
	 * block constant rather than set one by one.
	 */
	public static final RegistryObject<Block> FLESH_SAPLING = REGISTRY.register("flesh_sapling", () -> new SaplingBlock(new FleshTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
}
