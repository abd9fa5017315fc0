// Plain stand-in for Minecraft's Blocks, written from the mod's calls: the vanilla blocks the mod
// names (air, fire, lava, the oak sapling, fences) and those of the stand-in's flat terrain, with
// their real ids, strength and explosion resistance. Each is registered under its id in
// ForgeRegistries.BLOCKS when the class loads. The stand-in holds no vanilla loot tables, so these
// drop nothing when broken.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Builds each block the mod names and registers it when the class loads; grass, oak log, oak
 * leaves, fire and the fences are plain Block here, so unlike Minecraft's own classes, grass
 * doesn't spread, the log has no axis, leaves never decay, fire neither spreads nor burns out, and
 * fences don't connect or stand taller than a block.
 */
public class Blocks {
    /** AIR */
    public static final Block f_50016_ = register("air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_278788_().m_60910_().m_222994_().m_60996_()));
    /** STONE */
    public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(1.5F, 6.0F)));
    /** GRASS_BLOCK */
    public static final Block f_50440_ = register("grass_block", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283824_).m_60978_(0.6F).m_60918_(SoundType.f_56740_)));
    /** DIRT */
    public static final Block f_50493_ = register("dirt", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283762_).m_60978_(0.5F).m_60918_(SoundType.f_56739_)));
    /** COBBLESTONE */
    public static final Block f_50652_ = register("cobblestone", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(2.0F, 6.0F)));
    /** OAK_PLANKS */
    public static final Block f_50705_ = register("oak_planks", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** OAK_SAPLING (its tree, minecraft:oak, is looked up in the level's configured features) */
    public static final Block f_50746_ = register("oak_sapling", new SaplingBlock(new AbstractTreeGrower() {
        @Nullable
        @Override
        protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
            // Always minecraft:oak, ignoring random and hasFlowers; Minecraft's oak grower picks a
            // fancy oak one time in ten and the bee-nest variants near flowers.
            return ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256911_, new ResourceLocation("minecraft", "oak"));
        }
    }, BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY)));
    /** BEDROCK */
    public static final Block f_50752_ = register("bedrock", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60913_(-1.0F, 3600000.0F).m_222994_()));
    /** WATER */
    public static final Block f_49990_ = register("water", new LiquidBlock(() -> Fluids.f_76193_, BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283864_).m_278788_().m_60910_().m_60978_(100.0F).m_278166_(PushReaction.DESTROY).m_222994_().m_280170_().m_60918_(SoundType.f_279557_)));
    /** LAVA */
    public static final Block f_49991_ = register("lava", new LiquidBlock(() -> Fluids.f_76195_, BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283816_).m_278788_().m_60910_().m_60977_().m_60978_(100.0F).m_60953_(state -> 15).m_278166_(PushReaction.DESTROY).m_222994_().m_280170_().m_60918_(SoundType.f_279557_)));
    /** SAND */
    public static final Block f_49992_ = register("sand", new FallingBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283761_).m_60978_(0.5F).m_60918_(SoundType.f_56746_)));
    /** OAK_LOG */
    public static final Block f_49999_ = register("oak_log", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    /** OAK_LEAVES */
    public static final Block f_50050_ = register("oak_leaves", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60918_(SoundType.f_56740_).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY)));
    /** FIRE */
    public static final Block f_50083_ = register("fire", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283816_).m_278788_().m_60910_().m_60966_().m_60953_(state -> 15).m_60918_(SoundType.f_56745_).m_278166_(PushReaction.DESTROY).m_222994_()));
    /** JUKEBOX */
    public static final Block f_50131_ = register("jukebox", new JukeboxBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283762_).m_60913_(2.0F, 6.0F)));
    /** OAK_FENCE */
    public static final Block f_50132_ = register("oak_fence", fence(true));
    /** SPRUCE_FENCE */
    public static final Block f_50479_ = register("spruce_fence", fence(true));
    /** BIRCH_FENCE */
    public static final Block f_50480_ = register("birch_fence", fence(true));
    /** JUNGLE_FENCE */
    public static final Block f_50481_ = register("jungle_fence", fence(true));
    /** ACACIA_FENCE */
    public static final Block f_50482_ = register("acacia_fence", fence(true));
    /** DARK_OAK_FENCE */
    public static final Block f_50483_ = register("dark_oak_fence", fence(true));
    /** CRIMSON_FENCE */
    public static final Block f_50661_ = register("crimson_fence", fence(false));
    /** WARPED_FENCE */
    public static final Block f_50662_ = register("warped_fence", fence(false));

    private static Block fence(boolean burns) {
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_);
        return new Block(burns ? properties.m_278183_() : properties);
    }

    private static <T extends Block> T register(String name, T block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
