/*
 * Drives the ticking behaviour shared by flesh blocks through m_213897_. Each call emits
 * particles, clears f_50083_ directly above, and, when world.m_5776_() is false, makes independent
 * random rolls to grow vegetation, terns, spikes or a boil above the block and to spawn mobs for
 * the current stage. Spike, boil and mob choices depend on the points counter read from
 * FleshWorld, and boil placement also reads the boil positions stored in FleshBlockSavedData.
 * Last, the block checks its six face neighbours for f_50083_ or f_49991_, removes itself if
 * either is found, and subtracts world points.
 */
package net.mcreator.thefleshthathates.block;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.thefleshthathates.AwarenessStageMobs;
import net.mcreator.thefleshthathates.BlockParticleEmitter;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.FleshBlockSavedData;
import net.mcreator.thefleshthathates.GermStageMobs;
import net.mcreator.thefleshthathates.block.entity.fleshtype.FleshMValue;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BaseFleshBlock extends Block {

    /**
     * Every subclass passes its own properties through here, so m_60977_ is applied on top of
     * whatever each subclass configured.
     */
    public BaseFleshBlock(BlockBehaviour.Properties properties) {
        super(properties
                .m_60977_()
        );
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        super.m_213897_(state, world, pos, random);
        BlockParticleEmitter.emitFleshParticles(world, pos, random);

        // Gasile fireclusters daca e deasupra blocului
        extinguishFireAbove(world, pos, random);

        if (!world.m_5776_()) {
            // The config flag is tested first, so no random value is drawn while vegetation is
            // disabled. m_188503_(40) == 0 passes on one roll in 40, and the plant goes only into
            // the block directly above.
            if (TFTHConfiguration.isVegetationBlockEnabled() && random.m_188503_(40) == 0) {
                BlockPos abovePos = pos.m_7494_();
                if (world.m_46859_(abovePos)) {
                    Block vegetationBlock = pickRandomVegetationBlock(random);
                    if (vegetationBlock != null) {
                        world.m_7731_(abovePos, vegetationBlock.m_49966_(), 3);
                    }
                }
            }
            // Terns pass on one roll in 150. placeIfPossible gives them special handling and
            // stacks several blocks instead of one.
            if (TFTHConfiguration.isFleshTernsEnabled()&& random.m_188503_(150) == 0) {
                placeIfPossible(world, pos, TheFleshThatHatesModBlocks.FLESH_TERNS.get());
            }
            // Because of && short-circuiting, the 1-in-150 roll is drawn only when spikes are
            // enabled and the shared points are at least 300.
            if (TFTHConfiguration.isFleshSpikesEnabled()&& FleshWorld.getPoints() >= 300&& random.m_188503_(150) == 0) {
                placeIfPossible(world, pos, TheFleshThatHatesModBlocks.FLESH_SPIKES.get());
            }
            // Boils need 500 points and then one roll in 500. The nearby check below runs only
            // after the roll succeeds, because it scans every saved boil position.
            if (TFTHConfiguration.isFleshBoilEnabled()&& FleshWorld.getPoints() >= 500 && random.m_188503_(500) == 0) {
                // A boil is skipped when any recorded boil lies within the 80.0 radius tested by
                // m_123314_.
                if (!isFleshBoilNearby(world, pos)) {
                    placeIfPossible(world, pos, TheFleshThatHatesModBlocks.FLESH_BOIL.get());
                }
            }
            // Runs on every server-side call while enabled; the actual spawn odds are rolled
            // inside spawnRandomGermStageMob.
            if (TFTHConfiguration.isGermStageMobSpawnEnabled()) {
                spawnRandomGermStageMob(world, pos, random);
            }
        }
        // extinguishFireAbove has already cleared f_50083_ above, so this is reached
        // only through f_50083_ on one of the other five faces or f_49991_ on any face. The block
        // is removed and world points are reduced.
        if (isBlockOnFire(world, pos)) {
            isFireBlockOnTop(world, pos);
            // This line removes the block, and the next line subtracts points for it, once per
            // call in which fire or lava touches the block.
            world.m_7471_(pos, false);
            FleshWorld.subtractPointsForDestroyedBlock(world);
            if (random.m_188503_(100) < 10) {
            }
        }
        if (isAdjacentToFireOrLava(world, pos)) {
            if (random.m_188503_(100) < 1) {
                world.m_7471_(pos, false);
            }
        }
    }

    /**
     * There is no random roll; f_50083_ directly above is replaced with f_50016_
     * on every call.
     */
    private void extinguishFireAbove(ServerLevel world, BlockPos pos, RandomSource random) {
        BlockPos posAbove = pos.m_7494_();

        if (world.m_8055_(posAbove).m_60713_(Blocks.f_50083_)) {
            world.m_7731_(posAbove, Blocks.f_50016_.m_49966_(), 3);
        }
    }

    private boolean isFireBlockOnTop(ServerLevel world, BlockPos pos) {
        BlockState stateAbove = world.m_8055_(pos.m_7494_());
        return stateAbove.m_60713_(Blocks.f_50083_);
    }

    private boolean isBlockOnFire(ServerLevel world, BlockPos pos) {
        return isAdjacentToFireOrLava(world, pos) || isFireBlockOnTop(world, pos);
    }

    /**
     * For FleshTernsBlock the placement is all or nothing. Every height from 1 to n above pos must
     * pass m_46859_ before any block is written. Example: a roll of 1 gives n = 3, and the blocks
     * at y+1, y+2 and y+3 get LEVEL 1, 2 and 3. The count is drawn from world.f_46441_, not from
     * the random passed into m_213897_.
     */
    private void placeIfPossible(ServerLevel world, BlockPos pos, Block block) {
        if (block instanceof FleshTernsBlock) {
            int numberOfTerns = world.f_46441_.m_188503_(3) + 2;
            boolean canPlace = true;

            for (int i = 1; i <= numberOfTerns; i++) {
                if (!world.m_46859_(pos.m_6630_(i))) {
                    canPlace = false;
                    break;
                }
            }

            if (canPlace) {
                for (int i = 1; i <= numberOfTerns; i++) {
                    world.m_7731_(pos.m_6630_(i), block.m_49966_().m_61124_(FleshTernsBlock.LEVEL, i), 3);
                }
            }
            return;
        }

        // Any other block is placed as a single default state directly above, and only when
        // m_46859_ holds there.
        if (world.m_46859_(pos.m_7494_())) {
            world.m_7731_(pos.m_7494_(), block.m_49966_(), 3);
        }
    }


    /**
     * Does a linear scan over every saved boil position and returns on the first match. With no
     * saved boils it returns false, so a boil may be placed.
     */
    private boolean isFleshBoilNearby(ServerLevel world, BlockPos pos) {
        FleshBlockSavedData savedData = FleshBlockSavedData.get(world.m_8895_());
        for (BlockPos savedPos : savedData.getFleshBoilBlocks()) {
            if (savedPos.m_123314_(pos, 80.0)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Copies the set into a fresh array on each call and picks an index uniformly. HashSet order
     * is unspecified, but every member has the same chance. An empty set returns null, which the
     * caller skips.
     */
    private Block pickRandomVegetationBlock(RandomSource random) {
        Block[] vegetationBlocks = FleshBlocks.FLESH_VEGETATION.toArray(new Block[0]);

        if (vegetationBlocks.length > 0) {
            return vegetationBlocks[random.m_188503_(vegetationBlocks.length)];
        }

        return null;
    }
    /**
     * Checks only the six face neighbours, not diagonals. Because up is included, f_50083_
     * directly above also counts.
     */
    private boolean isAdjacentToFireOrLava(ServerLevel world, BlockPos pos) {
        BlockPos[] adjacentPositions = {
                pos.m_122012_(),
                pos.m_122019_(),
                pos.m_122029_(),
                pos.m_122024_(),
                pos.m_7494_(),
                pos.m_7495_()
        };

        for (BlockPos adjacentPos : adjacentPositions) {
            BlockState adjacentBlockState = world.m_8055_(adjacentPos);
            if (adjacentBlockState.m_60713_(Blocks.f_50083_) || adjacentBlockState.m_60713_(Blocks.f_49991_)) {
                return true;
            }
        }
        return false;
    }


    /**
     * The stage test depends on the declaration order of FleshStage. FETAL_STAGE and GERM_STAGE
     * use only the germ roll. AWARENESS_STAGE and every stage declared after it make two
     * independent rolls, germ and awareness, so one call can spawn two mobs. Each chance is 1 in
     * the configured value.
     */
    private void spawnRandomGermStageMob(ServerLevel world, BlockPos pos, RandomSource random) {
        FleshWorld.FleshStage currentStage = FleshWorld.getCurrentStage();

        // Fetal/Germ Stage logica
        if ((currentStage == FleshWorld.FleshStage.FETAL_STAGE || currentStage == FleshWorld.FleshStage.GERM_STAGE) &&
                random.m_188503_(TFTHConfiguration.getMobSpawnChanceGerm()) == 0) {
            List<EntityType<?>> germMobTypes = new ArrayList<>(GermStageMobs.ENTITY_TYPES);
            spawnMobs(world, pos, random, germMobTypes);
        }

        // Daca e Awareness Stage+ poate pick Awareness
        if (currentStage.ordinal() >= FleshWorld.FleshStage.AWARENESS_STAGE.ordinal()) {
            if (random.m_188503_(TFTHConfiguration.getMobSpawnChanceAwarenessGerm()) == 0) {
                List<EntityType<?>> germMobTypes = new ArrayList<>(GermStageMobs.ENTITY_TYPES);
                spawnMobs(world, pos, random, germMobTypes);
            }
            if (random.m_188503_(TFTHConfiguration.getMobSpawnChanceAwareness()) == 0) {
                List<EntityType<?>> awarenessMobTypes = new ArrayList<>(AwarenessStageMobs.ENTITY_TYPES);
                spawnMobs(world, pos, random, awarenessMobTypes);
            }
        }
    }

    // MOBS SPAWN
    private void spawnMobs(ServerLevel world, BlockPos pos, RandomSource random, List<EntityType<?>> mobTypes) {
        List<EntityType<?>> spawnableMobs = mobTypes.stream()
                .filter(mobType -> FleshMValue.canSpawn(mobType, FleshWorld.getPoints()))
                .collect(Collectors.toList());

        if (!spawnableMobs.isEmpty()) {
            EntityType<?> randomMobType = spawnableMobs.get(random.m_188503_(spawnableMobs.size()));
            Entity entity = randomMobType.m_20615_(world);
            if (entity != null) {
                BlockPos spawnPos = findSuitableSpawnPosition(world, pos, random);
                if (spawnPos != null) {
                    entity.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, random.m_188501_() * 360, 0);
                    world.m_7967_(entity);
                }
            }
        }
    }

    /**
     * Scans a 7×7×7 cube (343 positions) in fixed order: dx outermost from -3, then dy, then dz.
     * It returns the first fit, so the result leans toward the -3 x side and does not vary with
     * random. A fit needs m_46859_ at the position and at the one above, plus m_60804_ on the
     * block below. It returns null when nothing fits.
     */
    private BlockPos findSuitableSpawnPosition(ServerLevel world, BlockPos pos, RandomSource random) {
        int range = 3;
        for (int dx = -range; dx <= range; dx++) {
            for (int dy = -range; dy <= range; dy++) {
                for (int dz = -range; dz <= range; dz++) {
                    BlockPos checkPos = pos.m_7918_(dx, dy, dz);
                    if (world.m_46859_(checkPos) && world.m_46859_(checkPos.m_7494_()) && world.m_8055_(checkPos.m_7495_()).m_60804_(world, checkPos.m_7495_())) {
                        return checkPos;
                    }
                }
            }
        }
        return null;
    }

}
