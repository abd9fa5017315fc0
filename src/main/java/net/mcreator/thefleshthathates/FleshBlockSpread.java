/*
 * Converts blocks around an origin into flesh variants, step by step, each time tick is called.
 * tick passes several gates: the config switch, a short delay after each working call, an
 * active-then-cooldown cycle and a rate counter. It then runs the idle or search step and drains a
 * weighted queue of positions. processBlock picks a replacement for each position and writes it to
 * the level. Each replaced position goes back into the queue, and the surface above it may be
 * decorated or get a structure. Radii and rates come from a global points value that is read again
 * on each call. Progress is saved to and restored from an NBT compound, but the level is not
 * saved, so a restored instance needs its level set through the constructor or setLevel before
 * tick runs.
 */
package net.mcreator.thefleshthathates;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.block.FleshBlockBlock;
import net.mcreator.thefleshthathates.block.FleshTernsBlock;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.entity.PlaquecreaturebaseoneEntity;
import net.mcreator.thefleshthathates.entity.PlaqueincubatoroneEntity;
import net.mcreator.thefleshthathates.entity.PlaqueincubatorstartEntity;
import net.mcreator.thefleshthathates.features.structures.FStructures;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class FleshBlockSpread {

	/**
	 * IDLE puts the origin into the queue. SEARCHING runs searchTick. FINISHED matches neither
	 * case of tick's switch, but tick's drain loop still runs in that state.
	 */
	enum State {
		IDLE,
		SEARCHING,
		FINISHED
	}

	/**
	 * LINES expands through face-adjacent neighbours. When the queue empties during LINES,
	 * searchTick switches to FILLING, puts the origin back in and uses the cube neighbourhood. A
	 * queue that empties during FILLING sets the main state to FINISHED.
	 */
	enum SpreadState {
		LINES,
		FILLING,
		FINISHED
	}

	enum StructureType {
		PUS,
		MOUTH,
		SPINE,
		TREE
	}

	/**
	 * Minimum Manhattan distances that spreadToSurface checks between a surface block and the
	 * position recorded for that block in the matching last*Positions map.
	 */
	private final int MIN_DISTANCE_PUS = 56;
	private final int MIN_DISTANCE_MOUTH = 48;
	private final int MIN_DISTANCE_SPINE = 38;
	private final int MIN_DISTANCE_TREE = 12;

	protected ServerLevel level;
	public BlockPos origin;
	public BlockPos currentPosition;
	/**
	 * Converted positions, added by setActiveBlock without duplicates and saved in NBT.
	 */
	public  List<BlockPos> activeSpreadBlocks  = new ArrayList<>();

	/**
	 * Keyed by a surface block. Each value holds the origin until a structure of that kind spawns
	 * at the key, after which it holds the key itself.
	 */
	private Map<BlockPos, BlockPos> lastPusPositions = new HashMap<>();
	private Map<BlockPos, BlockPos> lastMouthPositions = new HashMap<>();
	private Map<BlockPos, BlockPos> lastSpinePositions = new HashMap<>();
	private Map<BlockPos, BlockPos> lastTreePositions = new HashMap<>();

	/**
	 * Positions stored as packed longs. processBlock counts a position only the first time it
	 * lands here.
	 */
	public Set<Long> visitedPositions = new HashSet<>();
	/**
	 * Each entry pairs a position with a weight. tick polls from the head in insertion order,
	 * while searchTick removes the entry with the highest weight.
	 */
	LinkedList<Map.Entry<BlockPos, Double>> queue = new LinkedList<>();

	/**
	 * True when the block was below the origin's Y at the time setActiveBlock recorded it.
	 */
	private Map<BlockPos, Boolean> activeBlockOrigins = new HashMap<>();

	/**
	 * Positions dropped because they were beyond MAX_DISTANCE. recheckMaxSpreadBlocks moves them
	 * back into the queue once the radius has grown enough to include them.
	 */
	private Set<BlockPos> maxSpreadReachedBlocks = new HashSet<>();
	private Map<BlockPos, Integer> requeueCounters = new HashMap<>();

	public Set<BlockPos> processedBlocks = new HashSet<>();
	/**
	 * Neighbours found by tick's drain loop wait here. They move into the queue with weight 1.0
	 * while the queue holds fewer than BLOCKS_PER_TICK entries.
	 */
	LinkedList<BlockPos> deferredProcessingQueue = new LinkedList<>();

	State state = State.IDLE;
	SpreadState spreadState = SpreadState.LINES;

	private boolean isCooldown = false;
	/**
	 * When true, searchTick records the current block as active and stops walking its remaining
	 * neighbours, then clears this flag.
	 */
	private boolean hasIncreasedSpread = false;
	/**
	 * Highest Y taken from the queue by searchTick. calculateWeightForBlock boosts positions
	 * within two blocks of it.
	 */
	private int highestSpreadY = -1;
	/**
	 * Points seen by the previous pointsHaveIncreased call. It is not saved, so after a load the
	 * first check reports an increase whenever the points are above zero.
	 */
	private int lastCheckedPoints = 0;

	/**
	 * cooldownCounter counts calls during a cooldown and spreadCounter counts calls during an
	 * active phase. Both limits come from the configuration.
	 */
	private int cooldownCounter = 0;
	private int spreadCounter = 0;
	/**
	 * Counts calls until it reaches getSpreadRate, at which point the real work runs and the
	 * counter resets to 0.
	 */
	private int spreadRateCounter = 0;
	private static final int SPREAD_DURATION = 600;
	private static final int SPREAD_COOLDOWN = 300;
	private int fleshTreeSpawnCounter = 0;

	/**
	 * The field initializers below run before this body while currentPoints is still 0, so they
	 * hold base values. setCurrentPoints then replaces them with values from the live global
	 * points.
	 */
	public FleshBlockSpread(ServerLevel level, BlockPos origin) {
		this.level = level;
		this.origin = origin;
		this.currentPosition = origin;
		setCurrentPoints();

	}

	private int currentPoints = 0;
	private int processedBlocksCount = 0;
	/**
	 * Once processedBlocksCount reaches this value, searchTick sets FINISHED.
	 */
	private static final int TARGET_SPREAD_COUNT = 1000;

	private final int BASE_RADIUS_START = 1;
	private final int BASE_RADIUS_ONE = 1;
	/**
	 * Every 10 points adds one block to the radii. For example, 35 points gives 1 + 3 = 4 before
	 * the configured cap is applied.
	 */
	private final int POINTS_PER_RADIUS_INCREASE = 10;
	private final int RADIUS_INCREASE_START = 1;
	private final int RADIUS_INCREASE_ONE = 1;
	private final int BASE_MAX_DISTANCE = 1;
	private final int BASE_CHECK_RADIUS = 1;
	private final int BASE_INITIAL_SPREAD_RATE = 80;
	private final int BASE_INCREASED_SPREAD_RATE = 30;
	private final int MAX_SPREAD_SPEED = 10;
	private static final int BASE_ACTIVE_BLOCK_INTERVAL = 7;
	private static final int MAX_DEPTH_SPREAD = 2;
	// TAUX D'ACTIVITE
	private static final int BLOCKS_PER_TICK = TFTHConfiguration.biomespreadspeed();
	/**
	 * After a working call, the next two calls only count tickCooldown down.
	 */
	private static final int TICK_DELAY = 2;
	private int blockCreationTimer = 0;
	private boolean blocksCreated = false;
	private int tickCooldown = 0;
	/**
	 * These are evaluated with currentPoints at 0, so each equals its base. setCurrentPoints
	 * overwrites all of them.
	 */
	int spreadRadiusStart = BASE_RADIUS_START + (currentPoints / POINTS_PER_RADIUS_INCREASE) * RADIUS_INCREASE_START;
	int spreadRadiusOne = BASE_RADIUS_ONE + (currentPoints / POINTS_PER_RADIUS_INCREASE) * RADIUS_INCREASE_ONE;
	int MAX_DISTANCE = BASE_MAX_DISTANCE + (currentPoints / POINTS_PER_RADIUS_INCREASE);
	int INCREASED_SPREAD_RADIUS = spreadRadiusOne;
	int CHECK_RADIUS = BASE_CHECK_RADIUS + (currentPoints / POINTS_PER_RADIUS_INCREASE);
	int INITIAL_SPREAD_RATE;
	int INCREASED_SPREAD_RATE = BASE_INCREASED_SPREAD_RATE;

	private final int BASE_BLOCKS_TO_REPLACE = 0;
	/**
	 * Saved and loaded with the other values. searchTick declares a local variable with the same
	 * name and computes its own count.
	 */
	int blocksToReplace = BASE_BLOCKS_TO_REPLACE + (currentPoints / POINTS_PER_RADIUS_INCREASE);

	/**
	 * Reads the global points and derives every radius from them, capped by the configured maximum
	 * range. For example, with 35 points and a cap of 10, both spread radii, MAX_DISTANCE and
	 * CHECK_RADIUS become 4, and blocksToReplace becomes 3. With 200 points the radii stop at the
	 * cap of 10.
	 */
	public void setCurrentPoints() {
		this.currentPoints = getCurrentPoints();
		this.spreadRadiusStart = Math.min(BASE_RADIUS_START + (currentPoints / POINTS_PER_RADIUS_INCREASE) * RADIUS_INCREASE_START, TFTHConfiguration.biomeMaxRangespeed());
		this.spreadRadiusOne = Math.min(BASE_RADIUS_ONE + (currentPoints / POINTS_PER_RADIUS_INCREASE) * RADIUS_INCREASE_ONE, TFTHConfiguration.biomeMaxRangespeed());
		this.MAX_DISTANCE = Math.max(spreadRadiusStart, spreadRadiusOne);
		this.INCREASED_SPREAD_RADIUS = spreadRadiusOne;
		this.CHECK_RADIUS = Math.min(BASE_CHECK_RADIUS + (currentPoints / POINTS_PER_RADIUS_INCREASE), TFTHConfiguration.biomeMaxRangespeed());
		int maxPoints = 100000;
		// Interpolates from 80 at 0 points toward 10 at 100000 points, and the max below then
		// keeps it at least 10. For example, 50000 points gives 80 - 35 = 45. Past 100000 points
		// the value is held at 10.
		this.INITIAL_SPREAD_RATE = (int) (BASE_INITIAL_SPREAD_RATE + ((double) currentPoints / maxPoints) * (MAX_SPREAD_SPEED - BASE_INITIAL_SPREAD_RATE));

		this.INITIAL_SPREAD_RATE = Math.max(this.INITIAL_SPREAD_RATE, MAX_SPREAD_SPEED);

		this.blocksToReplace = BASE_BLOCKS_TO_REPLACE + (currentPoints / POINTS_PER_RADIUS_INCREASE);
	}

	public void setLevel(ServerLevel serverLevel) {
		this.level = serverLevel;
	}

	public FleshBlockSpread.State getState() {
		return this.state;
	}

	/**
	 * Most positions are written as packed longs, but activeSpreadBlocks and processedBlocks are
	 * written as NbtUtils compounds. loadStateFromNBT reads each key with the matching tag type.
	 * The last*Positions maps, spawnedStructures and lastCheckedPoints are not written.
	 */
	public CompoundTag saveStateToNBT() {
		CompoundTag tag = new CompoundTag();

		tag.m_128356_("origin", origin.m_121878_());
		tag.m_128379_("isCooldown", isCooldown);
		tag.m_128405_("tickCooldown", tickCooldown);
		tag.m_128405_("blockCreationTimer", blockCreationTimer);
		tag.m_128379_("hasIncreasedSpread", hasIncreasedSpread);
		tag.m_128379_("blocksCreated", blocksCreated);
		tag.m_128356_("currentPosition", currentPosition.m_121878_());
		tag.m_128405_("currentPoints", currentPoints);
		tag.m_128405_("highestSpreadY", highestSpreadY);
		tag.m_128405_("cooldownCounter", cooldownCounter);
		tag.m_128405_("spreadCounter", spreadCounter);
		tag.m_128405_("spreadRateCounter", spreadRateCounter);
		tag.m_128405_("processedBlocksCount", processedBlocksCount);

		tag.m_128405_("spreadRadiusStart", spreadRadiusStart);
		tag.m_128405_("spreadRadiusOne", spreadRadiusOne);
		tag.m_128405_("MAX_DISTANCE", MAX_DISTANCE);
		tag.m_128405_("INCREASED_SPREAD_RADIUS", INCREASED_SPREAD_RADIUS);
		tag.m_128405_("CHECK_RADIUS", CHECK_RADIUS);
		tag.m_128405_("INITIAL_SPREAD_RATE", INITIAL_SPREAD_RATE);
		tag.m_128405_("INCREASED_SPREAD_RATE", INCREASED_SPREAD_RATE);
		tag.m_128405_("blocksToReplace", blocksToReplace);

		// Enums are stored by name. On load, valueOf throws if the stored name matches no
		// constant.
		tag.m_128359_("state", state.name());
		tag.m_128359_("spreadState", spreadState.name());

		ListTag activeSpreadBlocksList = new ListTag();
		for (BlockPos pos : activeSpreadBlocks) {
			activeSpreadBlocksList.add(NbtUtils.m_129224_(pos));
		}
		tag.m_128365_("activeSpreadBlocks", activeSpreadBlocksList);

		ListTag visitedPositionsList = new ListTag();
		for (Long pos : visitedPositions) {
			visitedPositionsList.add(LongTag.m_128882_(pos));
		}
		tag.m_128365_("visitedPositions", visitedPositionsList);

		// The list keeps the queue's order, so tick's head-first draining continues in the same
		// sequence after a load.
		ListTag queueList = new ListTag();
		for (Map.Entry<BlockPos, Double> entry : queue) {
			CompoundTag entryTag = new CompoundTag();
			entryTag.m_128356_("pos", entry.getKey().m_121878_());
			entryTag.m_128347_("value", entry.getValue());
			queueList.add(entryTag);
		}
		tag.m_128365_("queue", queueList);

		// Keys are packed positions so that loading can parse them back as longs
		CompoundTag activeBlockOriginsTag = new CompoundTag();
		for (Map.Entry<BlockPos, Boolean> entry : activeBlockOrigins.entrySet()) {

			activeBlockOriginsTag.m_128379_(String.valueOf(entry.getKey().m_121878_()), entry.getValue());
		}
		tag.m_128365_("activeBlockOrigins", activeBlockOriginsTag);

		ListTag maxSpreadReachedBlocksList = new ListTag();
		for (BlockPos pos : maxSpreadReachedBlocks) {
			maxSpreadReachedBlocksList.add(LongTag.m_128882_(pos.m_121878_()));
		}
		tag.m_128365_("maxSpreadReachedBlocks", maxSpreadReachedBlocksList);

		CompoundTag requeueCountersTag = new CompoundTag();
		for (Map.Entry<BlockPos, Integer> entry : requeueCounters.entrySet()) {

			requeueCountersTag.m_128405_(String.valueOf(entry.getKey().m_121878_()), entry.getValue());
		}
		tag.m_128365_("requeueCounters", requeueCountersTag);

		ListTag deferredProcessingQueueList = new ListTag();
		for (BlockPos pos : deferredProcessingQueue) {
			deferredProcessingQueueList.add(LongTag.m_128882_(pos.m_121878_()));
		}
		tag.m_128365_("deferredProcessingQueue", deferredProcessingQueueList);

		ListTag processedBlocksList = new ListTag();
		for (BlockPos pos : processedBlocks) {
			processedBlocksList.add(NbtUtils.m_129224_(pos));
		}
		tag.m_128365_("processedBlocks", processedBlocksList);

		return tag;
	}

	/**
	 * Restores every saved field, falling back to base values when a radius key is absent. The
	 * final setCurrentPoints call then recomputes the radii, rates and blocksToReplace from the
	 * current global points, so the saved values for those fields do not survive the load.
	 */
	public void loadStateFromNBT(CompoundTag tag) {

		origin = BlockPos.m_122022_(tag.m_128454_("origin"));
		currentPosition = BlockPos.m_122022_(tag.m_128454_("currentPosition"));
		currentPoints = tag.m_128451_("currentPoints");
		highestSpreadY = tag.m_128451_("highestSpreadY");
		cooldownCounter = tag.m_128451_("cooldownCounter");
		spreadCounter = tag.m_128451_("spreadCounter");
		spreadRateCounter = tag.m_128451_("spreadRateCounter");

		state = FleshBlockSpread.State.valueOf(tag.m_128461_("state"));
		spreadState = FleshBlockSpread.SpreadState.valueOf(tag.m_128461_("spreadState"));
		isCooldown = tag.m_128471_("isCooldown");
		hasIncreasedSpread = tag.m_128471_("hasIncreasedSpread");
		blocksCreated = tag.m_128471_("blocksCreated");
		tickCooldown = tag.m_128451_("tickCooldown");
		blockCreationTimer = tag.m_128451_("blockCreationTimer");
		processedBlocksCount = tag.m_128451_("processedBlocksCount");

		spreadRadiusStart = tag.m_128441_("spreadRadiusStart") ? tag.m_128451_("spreadRadiusStart")
				: BASE_RADIUS_START;
		spreadRadiusOne = tag.m_128441_("spreadRadiusOne") ? tag.m_128451_("spreadRadiusOne") : BASE_RADIUS_ONE;
		MAX_DISTANCE = tag.m_128441_("MAX_DISTANCE") ? tag.m_128451_("MAX_DISTANCE") : BASE_MAX_DISTANCE;
		INCREASED_SPREAD_RADIUS = tag.m_128441_("INCREASED_SPREAD_RADIUS") ? tag.m_128451_("INCREASED_SPREAD_RADIUS")
				: spreadRadiusOne;
		CHECK_RADIUS = tag.m_128441_("CHECK_RADIUS") ? tag.m_128451_("CHECK_RADIUS") : BASE_CHECK_RADIUS;
		INITIAL_SPREAD_RATE = tag.m_128441_("INITIAL_SPREAD_RATE") ? tag.m_128451_("INITIAL_SPREAD_RATE")
				: BASE_INITIAL_SPREAD_RATE;
		INCREASED_SPREAD_RATE = tag.m_128441_("INCREASED_SPREAD_RATE") ? tag.m_128451_("INCREASED_SPREAD_RATE")
				: BASE_INCREASED_SPREAD_RATE;
		blocksToReplace = tag.m_128441_("blocksToReplace") ? tag.m_128451_("blocksToReplace")
				: BASE_BLOCKS_TO_REPLACE;

		activeSpreadBlocks.clear();
		// Type 10 asks for compound entries. A list stored with another type, or a missing key,
		// comes back empty.
		ListTag activeSpreadBlocksList = tag.m_128437_("activeSpreadBlocks", 10);
		for (int i = 0; i < activeSpreadBlocksList.size(); i++) {
			activeSpreadBlocks.add(NbtUtils.m_129239_(activeSpreadBlocksList.m_128728_(i)));
		}

		visitedPositions.clear();
		// Type 4 asks for long entries, matching how the save wrote the packed positions.
		ListTag visitedPositionsList = tag.m_128437_("visitedPositions", 4);
		for (int i = 0; i < visitedPositionsList.size(); i++) {

			visitedPositions.add(((LongTag) visitedPositionsList.get(i)).m_7046_());
		}

		queue.clear();
		ListTag queueList = tag.m_128437_("queue", 10);
		for (int i = 0; i < queueList.size(); i++) {
			CompoundTag entryTag = queueList.m_128728_(i);
			BlockPos pos = BlockPos.m_122022_(entryTag.m_128454_("pos"));
			double value = entryTag.m_128459_("value");
			queue.add(new AbstractMap.SimpleEntry<>(pos, value));
		}

		activeBlockOrigins.clear();

		CompoundTag activeBlockOriginsTag = tag.m_128469_("activeBlockOrigins");
		// Keys were written as decimal packed positions. A key that is not a number makes
		// Long.parseLong throw.
		for (String key : activeBlockOriginsTag.m_128431_()) {

			BlockPos pos = BlockPos.m_122022_(Long.parseLong(key));
			boolean value = activeBlockOriginsTag.m_128471_(key);
			activeBlockOrigins.put(pos, value);
		}

		maxSpreadReachedBlocks.clear();

		ListTag maxSpreadReachedBlocksList = tag.m_128437_("maxSpreadReachedBlocks", 4);
		for (Tag t : maxSpreadReachedBlocksList) {
			maxSpreadReachedBlocks.add(BlockPos.m_122022_(((LongTag) t).m_7046_()));
		}

		requeueCounters.clear();

		CompoundTag requeueCountersTag = tag.m_128469_("requeueCounters");
		for (String key : requeueCountersTag.m_128431_()) {
			BlockPos pos = BlockPos.m_122022_(Long.parseLong(key));
			int value = requeueCountersTag.m_128451_(key);
			requeueCounters.put(pos, value);
		}

		processedBlocks.clear();
		ListTag processedBlocksList = tag.m_128437_("processedBlocks", 10);
		for (int i = 0; i < processedBlocksList.size(); i++) {

			processedBlocks.add(NbtUtils.m_129239_(processedBlocksList.m_128728_(i)));
		}

		deferredProcessingQueue.clear();
		ListTag deferredProcessingQueueList = tag.m_128437_("deferredProcessingQueue", 4);
		for (Tag t : deferredProcessingQueueList) {
			deferredProcessingQueue.add(BlockPos.m_122022_(((LongTag) t).m_7046_()));
		}

		setCurrentPoints();
	}

	private int getCurrentPoints() {
		return FleshWorld.getPoints();
	}

	/**
	 * The gates run in order, and each one returns early. A working call sets tickCooldown to 2,
	 * and only such a call does. For example, at a rate of 80: a working call, two delay calls,
	 * then 80 calls raising spreadRateCounter, then the next working call. That makes one working
	 * call in every 83, as long as no cooldown starts in between.
	 */
	public void tick() {
		if (!TFTHConfiguration.isFleshBlockSpreadEnabled()) {
			return;
		}

		if (tickCooldown > 0) {
			tickCooldown--;
			return;
		}
		this.setCurrentPoints();

		// setCurrentPoints has just run, so recheckMaxSpreadBlocks already sees the enlarged
		// MAX_DISTANCE.
		if (pointsHaveIncreased()) {
			recheckMaxSpreadBlocks();
		}

		if (isCooldown) {
			// The call that ends the cooldown also returns, so spreading resumes on the next call.
			if (++cooldownCounter >= TFTHConfiguration.getSpreadCooldown()) {
				cooldownCounter = 0;
				isCooldown = false;
			}
			return;
		}

		// Counts every call that passes the cooldown gate, including calls that only wait on the
		// rate counter.
		if (++spreadCounter >= TFTHConfiguration.getSpreadDuration()) {
			spreadCounter = 0;
			isCooldown = true;
			return;
		}

		if (spreadRateCounter < getSpreadRate()) {
			spreadRateCounter++;
			return;
		}

		spreadRateCounter = 0;

		switch (state) {
			case IDLE:
				idleTick();
				break;
			case SEARCHING:
				searchTick();
				break;
		}

		int processedThisTick = 0;
		// Only positions that are actually processed count toward BLOCKS_PER_TICK. Positions that
		// are out of range or already processed are dropped without using up the budget.
		while (!queue.isEmpty() && processedThisTick < BLOCKS_PER_TICK) {
			Map.Entry<BlockPos, Double> entry = queue.poll();
			BlockPos currentBlock = entry.getKey();

			// The comparison is squared on both sides. With MAX_DISTANCE at 4, any position whose
			// squared distance is above 16 is parked instead of processed.
			if (currentBlock.m_123331_(origin) > MAX_DISTANCE * MAX_DISTANCE) {
				maxSpreadReachedBlocks.add(currentBlock);
				continue;
			}

			if (!processedBlocks.contains(currentBlock)) {
				processBlock(currentBlock);
				processedThisTick++;

				ArrayList<BlockPos> neighbors = BlockAlgorithms.getAdjacentNeighbors(currentBlock);
				for (BlockPos neighbor : neighbors) {
					// Each neighbour check scans the whole queue, so this step grows with queue
					// length.
					if (!visitedPositions.contains(neighbor.m_121878_()) && queue.stream().noneMatch(e -> e.getKey().equals(neighbor))) {
						deferredProcessingQueue.add(neighbor);
					}
				}
			}
		}

		while (!deferredProcessingQueue.isEmpty() && queue.size() < BLOCKS_PER_TICK) {
			queue.add(new AbstractMap.SimpleEntry<>(deferredProcessingQueue.poll(), 1.0));
		}

		tickCooldown = TICK_DELAY;
	}

	/**
	 * Puts the origin into the queue with weight 1.0. searchTick takes over on the next working
	 * call.
	 */
	private void idleTick() {
		this.queue.add(new AbstractMap.SimpleEntry<>(this.origin, 1.0));
		this.state = FleshBlockSpread.State.SEARCHING;
	}

	/**
	 * Returns without work unless an incubator entity is within CHECK_RADIUS of currentPosition.
	 * Otherwise it takes up to blocksToReplace of the highest-weight entries, processes their
	 * neighbours and queues those neighbours with computed weights.
	 */
	private void searchTick() {
		if (!areIncubatorsNearby()) {
			return;
		}

		if (state == State.FINISHED || (state == State.IDLE && !processedBlocks.isEmpty())) {
			processedBlocks.clear();
			processedBlocksCount = 0;
		}

		if (processedBlocksCount >= TARGET_SPREAD_COUNT) {
			this.state = State.FINISHED;
			return;
		}

		for (BlockPos activeBlock : activeSpreadBlocks) {
			boolean fromBelow = activeBlockOrigins.getOrDefault(activeBlock, false);
			if (fromBelow && activeBlock.m_123342_() - origin.m_123342_() > MAX_DEPTH_SPREAD) {

			} else if (activeBlock.m_123331_(origin) > this.CHECK_RADIUS * this.CHECK_RADIUS) {

			}
		}

		// Integer division happens first. With 15000 points: 15000 / 10 = 1500, times 0.001 gives
		// 1.5, which is cast to 1, so the base is 2. Below 10000 points the base stays 1.
		int baseBlocksToReplace = 1 + (int) (0.001 * (currentPoints / 10));
		int blocksToReplace = baseBlocksToReplace;

		// Adds the same base amount again, so an incubator nearby doubles the count.
		if (isNearIncubatorOne() || isPlaqueincubatorstartNearby()) {
			blocksToReplace += (1 + (int) (0.001 * (currentPoints / 10)));
		}

		// Adds one replacement per creature entity in the search box.
		blocksToReplace += countPlaquecreaturebaseoneNearby() / 1;

		for (int i = 0; i < blocksToReplace; i++) {
			if (this.queue.isEmpty()) {
				if (this.spreadState == FleshBlockSpread.SpreadState.LINES) {
					this.spreadState = FleshBlockSpread.SpreadState.FILLING;
					this.queue.add(new AbstractMap.SimpleEntry<>(this.origin, 1.0));
					return;
				} else {
					this.state = FleshBlockSpread.State.FINISHED;
					return;
				}
			}

			Map.Entry<BlockPos, Double> highestWeightEntry = this.queue.stream()
					.max(Comparator.comparing(Map.Entry::getValue))
					.orElse(null);

			if (highestWeightEntry == null) {
				return;
			}

			BlockPos currentBlock = highestWeightEntry.getKey();
			this.queue.remove(highestWeightEntry);

			// Out-of-range entries are parked but still use up one of the blocksToReplace
			// iterations.
			if (currentBlock.m_123331_(origin) > MAX_DISTANCE * MAX_DISTANCE) {
				maxSpreadReachedBlocks.add(currentBlock);
				continue;
			}

			if (currentBlock.m_123342_() > this.highestSpreadY) {
				this.highestSpreadY = currentBlock.m_123342_();
			}

			ArrayList<BlockPos> neighbors;
			// LINES uses only the adjacent positions, while FILLING uses the cube around the block
			// relative to the origin.
			if (this.spreadState == FleshBlockSpread.SpreadState.LINES) {
				neighbors = BlockAlgorithms.getAdjacentNeighbors(currentBlock);
			} else {
				neighbors = BlockAlgorithms.getNeighborsCube(currentBlock, origin, false);
			}

			// Shuffling varies which neighbours are handled before an early break.
			Collections.shuffle(neighbors);

			for (BlockPos neighbor : neighbors) {
				// An upward neighbour is skipped 10% of the time. It is not marked visited, so it
				// can be offered again later.
				if (visitedPositions.contains(neighbor.m_121878_()) ||
						(neighbor.m_123342_() > currentBlock.m_123342_() && new Random().nextFloat() < 0.1f)) {
					continue;
				}

				this.processBlock(neighbor);

				if (this.hasIncreasedSpread) {
					this.setActiveBlock(currentBlock);
					this.hasIncreasedSpread = false;
					break;
				}

				// Neighbours are queued even when processBlock returned early or found nothing to
				// replace.
				this.queue.add(new AbstractMap.SimpleEntry<>(
						neighbor,
						calculateWeightForBlock(neighbor, this.origin)
				));
			}
		}
	}

	/**
	 * Returns the incubator entity closest to currentPosition by squared distance within the
	 * CHECK_RADIUS box, or null if there is none.
	 */
	private Entity findClosestEntity() {
		AABB searchArea = new AABB(this.currentPosition).m_82400_(CHECK_RADIUS);
		List<Entity> nearbyEntities = this.level.m_6443_(Entity.class, searchArea,
				e -> e instanceof PlaqueincubatorstartEntity || e instanceof PlaqueincubatoroneEntity);

		Entity closestEntity = null;
		double closestDistance = Double.MAX_VALUE;

		for (Entity entity : nearbyEntities) {
			double distance = this.currentPosition.m_123331_(entity.m_20183_());
			if (distance < closestDistance) {
				closestEntity = entity;
				closestDistance = distance;
			}
		}

		return closestEntity;
	}

	private int countPlaquecreaturebaseoneNearby() {
		AABB searchArea = new AABB(this.currentPosition).m_82400_(CHECK_RADIUS);
		return this.level.m_45976_(PlaquecreaturebaseoneEntity.class, searchArea).size();
	}

	/**
	 * A lower value means fewer waiting calls. At zero points, an incubator-one entity nearby cuts
	 * the wait from 80 calls to 30.
	 */
	private int getSpreadRate() {
		int baseRate = INITIAL_SPREAD_RATE;
		if (isNearIncubatorOne()) {
			baseRate = INCREASED_SPREAD_RATE;
		}
		return baseRate;
	}

	/**
	 * Shown code sets currentPosition only in the constructor and on load, so these boxes stay
	 * centred there.
	 */
	private boolean isNearIncubatorOne() {
		AABB searchArea = new AABB(this.currentPosition).m_82400_(CHECK_RADIUS);
		return !this.level.m_45976_(PlaqueincubatoroneEntity.class, searchArea).isEmpty();
	}

	/**
	 * Gates both searchTick and processBlock. Without either incubator type in range, nothing is
	 * converted.
	 */
	private boolean areIncubatorsNearby() {
		AABB searchArea = new AABB(this.currentPosition).m_82400_(CHECK_RADIUS);
		return !this.level.m_45976_(PlaqueincubatoroneEntity.class, searchArea).isEmpty() ||
				!this.level.m_45976_(PlaqueincubatorstartEntity.class, searchArea).isEmpty();
	}

	private boolean isPlaqueincubatorstartNearby() {
		AABB searchArea = new AABB(this.currentPosition).m_82400_(CHECK_RADIUS);
		return !this.level.m_45976_(PlaqueincubatorstartEntity.class, searchArea).isEmpty();
	}

	/**
	 * Positions directly above surface blocks where a structure was placed. A second structure is
	 * never placed at the same spot by this instance. This set is not saved.
	 */
	private Set<BlockPos> spawnedStructures = new HashSet<>();

	/**
	 * Runs only when the block above is air. One random roll decides both the decoration and every
	 * structure check. For example, a roll of 0.005 tries terns and a tree, and a roll of 0.0001
	 * tries terns, a spine and a tree.
	 */
	private void spreadToSurface(BlockPos blockPos) {
		if (this.level.m_46859_(blockPos.m_7494_())) {
			float chance = new Random().nextFloat();
			int distanceFromOrigin = blockPos.m_123333_(this.origin);
			FStructures structures = new FStructures();

			if (chance < 0.02f) {
				// Stacks 2 to 4 terns, setting LEVEL to 1 up through the stack height. If any spot
				// in the column is not air, or already holds terns, nothing is placed.
				int numberOfTerns = new Random().nextInt(3) + 2;
				boolean canPlace = true;

				for (int i = 1; i <= numberOfTerns; i++) {
					if (!this.level.m_46859_(blockPos.m_6630_(i)) || this.level.m_8055_(blockPos.m_6630_(i)).m_60734_() == TheFleshThatHatesModBlocks.FLESH_TERNS.get()) {
						canPlace = false;
						break;
					}
				}

				if (canPlace) {
					for (int i = 1; i <= numberOfTerns; i++) {
						this.level.m_7731_(blockPos.m_6630_(i), TheFleshThatHatesModBlocks.FLESH_TERNS.get().m_49966_()
								.m_61124_(FleshTernsBlock.LEVEL, i), 3);
					}
				}
			}  else if (chance < 0.06f && this.level.m_46859_(blockPos.m_7494_()) && this.level.m_8055_(blockPos.m_7494_()).m_60734_() != TheFleshThatHatesModBlocks.FLESH_SMALL_GRASS.get()) {
				this.level.m_7731_(blockPos.m_7494_(), TheFleshThatHatesModBlocks.FLESH_SMALL_GRASS.get().m_49966_(), 3);
			} else if (chance < 0.08f && this.level.m_46859_(blockPos.m_7494_()) && this.level.m_8055_(blockPos.m_7494_()).m_60734_() != TheFleshThatHatesModBlocks.FLESH_GRASS.get()) {
				this.level.m_7731_(blockPos.m_7494_(), TheFleshThatHatesModBlocks.FLESH_GRASS.get().m_49966_(), 3);
			}

			// A key seen for the first time measures from the origin. For example, a block 60
			// Manhattan blocks from the origin passes the pus limit of 56, while one at 50 only
			// passes the mouth limit of 48 and below. After a spawn the key records itself, so its
			// distance becomes 0.
			this.lastPusPositions.putIfAbsent(blockPos, this.origin);
			this.lastMouthPositions.putIfAbsent(blockPos, this.origin);
			this.lastSpinePositions.putIfAbsent(blockPos, this.origin);
			this.lastTreePositions.putIfAbsent(blockPos, this.origin);

			if (TFTHConfiguration.isStructuresSpawnEnabled()) {
				if (chance < 0.00006) {
					BlockPos pusTargetPos = blockPos.m_7494_();
					if (!spawnedStructures.contains(pusTargetPos)) {
						BlockPos lastPusPos = this.lastPusPositions.getOrDefault(blockPos, origin);
						if (blockPos.m_123333_(lastPusPos) >= MIN_DISTANCE_PUS) {
							structures.spawnPus(this.level, blockPos);
							this.lastPusPositions.put(blockPos, blockPos);
							spawnedStructures.add(pusTargetPos);
						}
					}
				}

				if (chance < 0.00002) {
					BlockPos mouthTargetPos = blockPos.m_7494_();
					if (!spawnedStructures.contains(mouthTargetPos)) {
						BlockPos lastMouthPos = this.lastMouthPositions.getOrDefault(blockPos, origin);
						if (blockPos.m_123333_(lastMouthPos) >= MIN_DISTANCE_MOUTH) {
							structures.spawnMouth(this.level, blockPos);
							this.lastMouthPositions.put(blockPos, blockPos);
							spawnedStructures.add(mouthTargetPos);
						}
					}
				}

				if (chance < 0.0003) {
					BlockPos spineTargetPos = blockPos.m_7494_();
					if (!spawnedStructures.contains(spineTargetPos)) {
						BlockPos lastSpinePos = this.lastSpinePositions.getOrDefault(blockPos, origin);
						if (blockPos.m_123333_(lastSpinePos) >= MIN_DISTANCE_SPINE) {
							structures.spawnSpine(this.level, blockPos);
							this.lastSpinePositions.put(blockPos, blockPos);
							spawnedStructures.add(spineTargetPos);
						}
					}
				}

				if (chance < 0.01) {
					BlockPos treeTargetPos = blockPos.m_7494_();
					if (!spawnedStructures.contains(treeTargetPos)) {
						BlockPos lastTreePos = this.lastTreePositions.getOrDefault(blockPos, origin);
						if (blockPos.m_123333_(lastTreePos) >= MIN_DISTANCE_TREE) {
							structures.spawnFleshTrees(this.level, blockPos);
							this.lastTreePositions.put(blockPos, blockPos);
							spawnedStructures.add(treeTargetPos);
						}
					}
				}
			}
		}
	}

	/**
	 * Example with origin Y 64 and highestSpreadY 71: a neighbour at Y 70 gets 70 - 64 - 2 + 1 =
	 * 5, then times 100 because 70 >= 69, giving 500. A neighbour at Y 60 gets -5. The optional
	 * random term adds -2, -1 or 0, and each requeue adds 2.
	 */
	private double calculateWeightForBlock(BlockPos neighbor, BlockPos origin, int requeueCounter) {
		double heightFactor = (neighbor.m_123342_() > origin.m_123342_()) ? 1.0 : 1.0;
		double surfacePriority = 1.0;

		if (neighbor.m_123342_() >= this.highestSpreadY - 2) {
			surfacePriority = 100.0;
		}

		double baseWeight = heightFactor * (neighbor.m_123342_() - origin.m_123342_() - MAX_DEPTH_SPREAD + 1);
		double randomFactor = TFTHConfiguration.isRandomFactorEnabled() ? new Random().nextInt(3) - 2 : 0;
		double requeueDelay = requeueCounter * 2;

		return baseWeight * surfacePriority + randomFactor + requeueDelay;
	}

	private double calculateWeightForBlock(BlockPos neighbor, BlockPos origin) {
		return calculateWeightForBlock(neighbor, origin, 0);
	}

	/**
	 * Overwrites the below-origin flag on every call. The contains check scans the list.
	 */
	private void setActiveBlock(BlockPos currentBlock) {
		boolean fromBelow = currentBlock.m_123342_() < origin.m_123342_();
		activeBlockOrigins.put(currentBlock, fromBelow);

		if (!activeSpreadBlocks.contains(currentBlock)) {
			activeSpreadBlocks.add(currentBlock);
		}
	}

	/**
	 * Uses MAX_DISTANCE as already updated by setCurrentPoints during the same tick, removing
	 * positions through the iterator while it walks the set.
	 */
	private void recheckMaxSpreadBlocks() {
		int newMaxDistanceSquared = MAX_DISTANCE * MAX_DISTANCE;

		Iterator<BlockPos> it = maxSpreadReachedBlocks.iterator();
		while (it.hasNext()) {
			BlockPos blockPos = it.next();

			if (blockPos.m_123331_(origin) <= newMaxDistanceSquared) {
				it.remove();

				double weight = calculateWeightForBlock(blockPos, origin);
				queue.add(new AbstractMap.SimpleEntry<>(blockPos, weight));
			}
		}
	}

	private boolean pointsHaveIncreased() {
		// This local shadows the field and reads the live global value.
		int currentPoints = getCurrentPoints();
		boolean haveIncreased = currentPoints > lastCheckedPoints;
		lastCheckedPoints = currentPoints;
		return haveIncreased;
	}

	/**
	 * The first predicate that matches decides the replacement. Every call that gets past the
	 * early returns marks the position visited and counts it once. Most replacements also queue
	 * the position again and may decorate its surface.
	 */
	private void processBlock(BlockPos blockPos) {
		if (!areIncubatorsNearby()) {
			return;
		}

		if (processedBlocks.contains(blockPos)) {
			return;
		}
		// Every block processed here is marked visited, air and refused blocks too, and counted once.
		if (visitedPositions.add(blockPos.m_121878_())) {
			processedBlocksCount++;
		}

		BlockState neighborState = this.level.m_8055_(blockPos);

		if (BlockAlgorithms.isWoodenBlock(neighborState)) {
			replaceBlock(blockPos, TheFleshThatHatesModBlocks.FLESH_TREE.get().m_49966_());
		} else if (BlockAlgorithms.isLeafBlock(neighborState)) {
			replaceBlock(blockPos, TheFleshThatHatesModBlocks.FLESH_FOLIAGE.get().m_49966_());
		} else if (BlockAlgorithms.isStoneOrCobblestoneBlock(neighborState)) {
			replaceBlock(blockPos, TheFleshThatHatesModBlocks.FLESH_COUBLESTONE.get().m_49966_());
			spreadToSurface(blockPos);
		} else if (BlockAlgorithms.isSandBlock(neighborState)) {
			replaceBlock(blockPos, TheFleshThatHatesModBlocks.FLESH_SAND.get().m_49966_());
			spreadToSurface(blockPos);
		} else if (BlockAlgorithms.isBrickBlock(neighborState)) {
			replaceBlock(blockPos, TheFleshThatHatesModBlocks.FLESH_BRICKS.get().m_49966_());
			spreadToSurface(blockPos);
		} else if (BlockAlgorithms.isWoodenPlankBlock(neighborState)) {
			replaceBlock(blockPos, TheFleshThatHatesModBlocks.FLESH_PLANK.get().m_49966_());
			spreadToSurface(blockPos);
		} else if (BlockAlgorithms.isLiquidBlock(neighborState)) {
			replaceBlock(blockPos, TheFleshThatHatesModBlocks.PUS.get().m_49966_());
		} else if (BlockAlgorithms.canBeReplacedByFleshBlock(neighborState, TheFleshThatHatesModBlocks.TUMOR.get())) {
			replaceBlock(blockPos, TheFleshThatHatesModBlocks.TUMOR.get().m_49966_());
			spreadToSurface(blockPos);
		} else if (BlockAlgorithms.canBeReplacedByFleshBlock(neighborState)) {
			replaceBlockWithFlesh(blockPos);
		} else if (BlockAlgorithms.canBeReplacedByFleshBlock(neighborState, TheFleshThatHatesModBlocks.TUMOR.get())) {
			replaceBlock(blockPos, TheFleshThatHatesModBlocks.TUMOR.get().m_49966_());

			if (!canSpreadSidewaysOrDownwards(blockPos)) {
				spreadDownward(blockPos);
			}

			processedBlocks.add(blockPos);
			visitedPositions.add(blockPos.m_121878_());
			processedBlocksCount++;

			spreadDownward(blockPos);
		}
	}

	/**
	 * Processes up to 6 consecutive air positions below the block and stops at the first one that
	 * is not air.
	 */
	private void spreadDownward(BlockPos currentBlock) {
		int maxDepth = 6;
		BlockPos belowBlock = currentBlock.m_7495_();
		int depth = 0;

		while (level.m_46859_(belowBlock) && depth < maxDepth) {
			processBlock(belowBlock);
			belowBlock = belowBlock.m_7495_();
			depth++;
		}
	}

	/**
	 * Checks only the four horizontal neighbours and returns true as soon as one of them is air.
	 */
	private boolean canSpreadSidewaysOrDownwards(BlockPos currentBlock) {
		for (Direction direction : Direction.Plane.HORIZONTAL) {
			if (level.m_46859_(currentBlock.m_121945_(direction))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Every state passed in must have FleshBlockBlock.SPREAD, because setValue throws for a
	 * property the state lacks. Flag 3 updates both neighbours and clients. The position goes back
	 * into the queue with its own weight and is removed from the parked set, since it is now
	 * converted.
	 */
	private void replaceBlock(BlockPos blockPos, BlockState newBlockState) {
		this.level.m_7731_(blockPos, newBlockState.m_61124_(FleshBlockBlock.SPREAD, true), 3);
		this.queue.add(new AbstractMap.SimpleEntry<>(blockPos, calculateWeightForBlock(blockPos, this.origin)));
		this.visitedPositions.add(blockPos.m_121878_());

		setActiveBlock(blockPos);
		maxSpreadReachedBlocks.remove(blockPos);
	}

	/**
	 * Computes the weight before decorating the surface. It does not mark the position visited or
	 * active here, because processBlock has already recorded it as visited.
	 */
	private void replaceBlockWithFlesh(BlockPos blockPos) {
		level.m_7731_(blockPos, TheFleshThatHatesModBlocks.FLESH_BLOCK.get().m_49966_().m_61124_(FleshBlockBlock.SPREAD, true), 3);
		double weight = calculateWeightForBlock(blockPos, this.origin);
		spreadToSurface(blockPos);
		this.queue.add(new AbstractMap.SimpleEntry<>(blockPos, weight));
	}
}
