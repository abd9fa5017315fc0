// Plain stand-in for Minecraft's BlockBehaviour, written from the mod's calls: the block's
// Properties (strength, explosion resistance, random ticks, collision, sound, light, ...) and the
// hook methods the level calls, with the host's plain default behaviour.
package net.minecraft.world.level.block.state;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockBehaviour {
    /** hasCollision */
    protected final boolean f_60443_;
    /** explosionResistance */
    protected final float f_60444_;
    /** isRandomlyTicking */
    protected final boolean f_60445_;
    /** soundType */
    protected final SoundType f_60446_;
    /** properties */
    protected final BlockBehaviour.Properties f_60439_;

    public BlockBehaviour(BlockBehaviour.Properties properties) {
        this.f_60443_ = properties.hasCollision;
        this.f_60444_ = properties.explosionResistance;
        this.f_60445_ = properties.isRandomlyTicking;
        this.f_60446_ = properties.soundType;
        this.f_60439_ = properties;
    }

    /** updateShape: the state after a neighbour changed; unchanged by default. */
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    /** neighborChanged */
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
    }

    /** onPlace: called by the level after the state was set. */
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
    }

    /** onRemove: called by the level when the state is replaced; drops the block entity. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (state.m_155947_() && !state.m_60713_(newState.m_60734_())) {
            level.m_46747_(pos);
        }
    }

    /** use (right click) */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** getRenderShape */
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /** getFluidState */
    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    /** getShape */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    /** getCollisionShape */
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_60443_ ? state.m_60808_(level, pos) : Shapes.m_83040_();
    }

    /** canSurvive */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    /** getLightBlock */
    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
        // The game tests whether the state renders as a solid cube (isSolidRender) and then
        // returns the level's maximum light level. This stub tests the redstone-conductor
        // predicate instead and returns a fixed 15.
        if (state.m_60804_(level, pos)) return 15;
        return state.m_60631_(level, pos) ? 0 : 1;
    }

    /** tick: a scheduled tick. */
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /** randomTick: as in the host, a random tick runs the scheduled-tick code. */
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        this.m_213897_(state, level, pos, random);
    }

    /** entityInside */
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    /** getLootTable: blocks/&lt;path&gt; in the block's namespace, or null with noLootTable. */
    public final ResourceLocation m_60589_() {
        // With noLootTable the game returns its built-in empty loot table rather than null. Here
        // the result is null, so getDrops returns an empty list without looking up any file.
        if (f_60439_.noLootTable) return null;
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey((Block) this);
        return id == null ? null : new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    /**
     * getDrops: the items of the block's loot table, read from data/&lt;ns&gt;/loot_tables/blocks/&lt;id&gt;.json
     * on the classpath (each "minecraft:item" entry of each pool gives one item; conditions and
     * functions are not read). A block without a loot table file drops nothing, as in the host.
     */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        // The params argument is ignored here. The game evaluates the table with its LootParams,
        // rolling each pool and applying weights, counts, conditions and functions. This stub
        // drops exactly one item for every "minecraft:item" entry of every pool. A file that fails
        // to parse throws IllegalStateException on each call.
        ResourceLocation table = m_60589_();
        if (table == null) return Collections.emptyList();
        InputStream in = BlockBehaviour.class.getResourceAsStream("/data/" + table.m_135827_() + "/loot_tables/" + table.m_135815_() + ".json");
        if (in == null) return Collections.emptyList();
        List<ItemStack> drops = new ArrayList<>();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            if (root.has("pools")) for (JsonElement pool : root.getAsJsonArray("pools")) {
                JsonObject poolObject = pool.getAsJsonObject();
                if (!poolObject.has("entries")) continue;
                for (JsonElement entry : poolObject.getAsJsonArray("entries")) {
                    JsonObject entryObject = entry.getAsJsonObject();
                    if (!"minecraft:item".equals(entryObject.get("type").getAsString())) continue;
                    Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entryObject.get("name").getAsString()));
                    if (item != null) {
                        ItemStack stack = new ItemStack(item);
                        if (!stack.m_41619_()) drops.add(stack);
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Couldn't read loot table " + table, e);
        }
        return drops;
    }

    /** getExplosionResistance */
    public float m_7325_() {
        return f_60444_;
    }

    /** The kinds of random render offsets. */
    public enum OffsetType {
        /**
         * The game's enum also has an XYZ constant, which is missing here.
         */
        NONE,
        XZ
    }

    @FunctionalInterface
    public interface StatePredicate {
        /** test */
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    /** The builder of a block's settings. */
    public static class Properties {
        MapColor mapColor = MapColor.f_283808_;
        boolean hasCollision = true;
        SoundType soundType = SoundType.f_56742_;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        float explosionResistance;
        float destroyTime;
        boolean requiresCorrectToolForDrops;
        boolean isRandomlyTicking;
        boolean noLootTable;
        boolean canOcclude = true;
        boolean isAir;
        boolean ignitedByLava;
        boolean liquid;
        boolean replaceable;
        PushReaction pushReaction = PushReaction.NORMAL;
        NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
        OffsetType offsetType = OffsetType.NONE;
        StatePredicate isRedstoneConductor = (state, level, pos) -> state.m_60838_(level, pos);

        private Properties() {
        }

        /** of */
        public static Properties m_284310_() {
            return new Properties();
        }

        /** copy: the settings of the given block (as in the host, not its loot table or predicates). */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties from = block.f_60439_;
            Properties p = new Properties();
            p.mapColor = from.mapColor;
            p.hasCollision = from.hasCollision;
            p.soundType = from.soundType;
            p.lightEmission = from.lightEmission;
            p.explosionResistance = from.explosionResistance;
            p.destroyTime = from.destroyTime;
            p.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
            p.isRandomlyTicking = from.isRandomlyTicking;
            p.canOcclude = from.canOcclude;
            p.isAir = from.isAir;
            p.ignitedByLava = from.ignitedByLava;
            p.liquid = from.liquid;
            p.replaceable = from.replaceable;
            p.pushReaction = from.pushReaction;
            p.instrument = from.instrument;
            p.offsetType = from.offsetType;
            return p;
        }

        /** mapColor */
        public Properties m_284180_(MapColor color) {
            this.mapColor = color;
            return this;
        }

        /** noCollission */
        public Properties m_60910_() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        /** noOcclusion */
        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        /** sound */
        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        /** lightLevel */
        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        /** strength(destroyTime, explosionResistance) */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            return this.m_155954_(destroyTime).m_155956_(explosionResistance);
        }

        /** instabreak */
        public Properties m_60966_() {
            return this.m_60978_(0.0F);
        }

        /** strength */
        public Properties m_60978_(float strength) {
            this.m_60913_(strength, strength);
            return this;
        }

        /** randomTicks */
        public Properties m_60977_() {
            this.isRandomlyTicking = true;
            return this;
        }

        /** noLootTable */
        public Properties m_222994_() {
            this.noLootTable = true;
            return this;
        }

        /** ignitedByLava */
        public Properties m_278183_() {
            this.ignitedByLava = true;
            return this;
        }

        /** liquid */
        public Properties m_280170_() {
            this.liquid = true;
            return this;
        }

        /** air */
        public Properties m_60996_() {
            this.isAir = true;
            return this;
        }

        /** requiresCorrectToolForDrops */
        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        /** isRedstoneConductor */
        public Properties m_60924_(StatePredicate predicate) {
            this.isRedstoneConductor = predicate;
            return this;
        }

        /** destroyTime */
        public Properties m_155954_(float destroyTime) {
            this.destroyTime = destroyTime;
            return this;
        }

        /** explosionResistance */
        public Properties m_155956_(float explosionResistance) {
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        /** offsetType */
        public Properties m_222979_(OffsetType offsetType) {
            this.offsetType = offsetType;
            return this;
        }

        /** replaceable */
        public Properties m_278788_() {
            this.replaceable = true;
            return this;
        }

        /** pushReaction */
        public Properties m_278166_(PushReaction pushReaction) {
            this.pushReaction = pushReaction;
            return this;
        }

        /** instrument */
        public Properties m_280658_(NoteBlockInstrument instrument) {
            this.instrument = instrument;
            return this;
        }
    }
}
