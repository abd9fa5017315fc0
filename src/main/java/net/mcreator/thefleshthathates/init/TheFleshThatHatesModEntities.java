/*
 * Declares the mod's entity types under the "the_flesh_that_hates" namespace as lazily registered
 * entries, supplies attribute sets for 27 of the 30 types, and offers a parser for
 * "key:value|key:value" strings. Each static field hands a configured EntityType.Builder to
 * register. register wraps the builder in a supplier on the shared DeferredRegister, so the
 * builder is only built when the registry event runs. registerAttributes resolves those same
 * fields with get(), so it depends on registration having finished first, which the event's timing
 * provides. parseAttributesConfig stands apart and reads or writes no shared state.
 */
package net.mcreator.thefleshthathates.init;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.thefleshthathates.entity.BruteplaquecreatureoneEntity;
import net.mcreator.thefleshthathates.entity.ClayBombEntity;
import net.mcreator.thefleshthathates.entity.FleshBoomerEntity;
import net.mcreator.thefleshthathates.entity.FleshCocoonEntity;
import net.mcreator.thefleshthathates.entity.FleshCommunityEntity;
import net.mcreator.thefleshthathates.entity.FleshCowEntity;
import net.mcreator.thefleshthathates.entity.FleshCrossbowEntity;
import net.mcreator.thefleshthathates.entity.FleshDogEntity;
import net.mcreator.thefleshthathates.entity.FleshHowlerEntity;
import net.mcreator.thefleshthathates.entity.FleshHumanEntity;
import net.mcreator.thefleshthathates.entity.FleshHumanHeadEntity;
import net.mcreator.thefleshthathates.entity.FleshHunterThreeEntity;
import net.mcreator.thefleshthathates.entity.FleshHunterTwoEntity;
import net.mcreator.thefleshthathates.entity.FleshJusticeEntity;
import net.mcreator.thefleshthathates.entity.FleshPieceEntity;
import net.mcreator.thefleshthathates.entity.FleshPigEntity;
import net.mcreator.thefleshthathates.entity.FleshPillagerEntity;
import net.mcreator.thefleshthathates.entity.FleshServantEntity;
import net.mcreator.thefleshthathates.entity.FleshSheepEntity;
import net.mcreator.thefleshthathates.entity.FleshSufferEntity;
import net.mcreator.thefleshthathates.entity.FleshVillagerEntity;
import net.mcreator.thefleshthathates.entity.FleshVindicatorEntity;
import net.mcreator.thefleshthathates.entity.PlaquecontaminatorEntity;
import net.mcreator.thefleshthathates.entity.PlaquecreaturebaseoneEntity;
import net.mcreator.thefleshthathates.entity.PlaquecreatureoneEntity;
import net.mcreator.thefleshthathates.entity.PlaquecreaturetwoEntity;
import net.mcreator.thefleshthathates.entity.PlaqueincubatoroneEntity;
import net.mcreator.thefleshthathates.entity.PlaqueincubatorstartEntity;
import net.mcreator.thefleshthathates.entity.PlaquethreelegcreatureEntity;
import net.mcreator.thefleshthathates.entity.test.ImageHolderEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * With bus = MOD, Forge subscribes the static registerAttributes method to the mod event bus,
 * which is where EntityAttributeCreationEvent is posted. On the game bus the method would never be
 * called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheFleshThatHatesModEntities {
	/**
	 * This field is declared above every RegistryObject field because static initializers run in
	 * text order. Each field below calls register, which dereferences REGISTRY, so moving this
	 * line down would throw NullPointerException while the class loads. None of the entries
	 * resolve until this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_flesh_that_hates");
	/**
	 * Most MONSTER entries share this chain. The constructor reference serves as both the server
	 * factory and the custom client factory, velocity updates are sent, the tracking range is 64
	 * and the update interval is 3. Only the two floats passed to m_20699_ differ between them.
	 */
	public static final RegistryObject<EntityType<FleshHumanEntity>> FLESH_HUMAN = register("flesh_human",
			EntityType.Builder.<FleshHumanEntity>m_20704_(FleshHumanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshHumanEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FleshSheepEntity>> FLESH_SHEEP = register("flesh_sheep",
			EntityType.Builder.<FleshSheepEntity>m_20704_(FleshSheepEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshSheepEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FleshDogEntity>> FLESH_DOG = register("flesh_dog",
			EntityType.Builder.<FleshDogEntity>m_20704_(FleshDogEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshDogEntity::new).m_20699_(1.6f, 1.5f));
	public static final RegistryObject<EntityType<FleshCowEntity>> FLESH_COW = register("flesh_cow",
			EntityType.Builder.<FleshCowEntity>m_20704_(FleshCowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshCowEntity::new).m_20699_(0.5f, 1.5f));
	public static final RegistryObject<EntityType<FleshPigEntity>> FLESH_PIG = register("flesh_pig",
			EntityType.Builder.<FleshPigEntity>m_20704_(FleshPigEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshPigEntity::new).m_20699_(0.5f, 1.3f));
	public static final RegistryObject<EntityType<FleshPieceEntity>> FLESH_PIECE = register("flesh_piece",
			EntityType.Builder.<FleshPieceEntity>m_20704_(FleshPieceEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshPieceEntity::new).m_20699_(0.4f, 1.0f));
	public static final RegistryObject<EntityType<FleshVillagerEntity>> FLESH_VILLAGER = register("flesh_villager",
			EntityType.Builder.<FleshVillagerEntity>m_20704_(FleshVillagerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshVillagerEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The string, not the field name, becomes the id under the mod namespace. Renaming it would
	 * make the id stop matching entities already saved under the old one.
	 */
	public static final RegistryObject<EntityType<BruteplaquecreatureoneEntity>> BRUTEPLAQUECREATUREONE = register("bruteplaquecreatureone",
			EntityType.Builder.<BruteplaquecreatureoneEntity>m_20704_(BruteplaquecreatureoneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BruteplaquecreatureoneEntity::new).m_20699_(0.8f, 2.3f));
	public static final RegistryObject<EntityType<PlaquecreaturebaseoneEntity>> PLAQUECREATUREBASEONE = register("plaquecreaturebaseone",
			EntityType.Builder.<PlaquecreaturebaseoneEntity>m_20704_(PlaquecreaturebaseoneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(PlaquecreaturebaseoneEntity::new).m_20699_(0.4f, 1.3f));
	/**
	 * This is the only CREATURE entry; the rest of the living types are MONSTER. Minecraft
	 * therefore counts it under the creature category's spawn cap and rules instead of the hostile
	 * ones, even though it still gets attributes below.
	 */
	public static final RegistryObject<EntityType<PlaquecontaminatorEntity>> PLAQUECONTAMINATOR = register("plaquecontaminator",
			EntityType.Builder.<PlaquecontaminatorEntity>m_20704_(PlaquecontaminatorEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(PlaquecontaminatorEntity::new).m_20699_(0.4f, 1.3f));
	public static final RegistryObject<EntityType<PlaquecreatureoneEntity>> PLAQUECREATUREONE = register("plaquecreatureone",
			EntityType.Builder.<PlaquecreatureoneEntity>m_20704_(PlaquecreatureoneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(PlaquecreatureoneEntity::new).m_20699_(0.8f, 2.7f));
	public static final RegistryObject<EntityType<PlaquecreaturetwoEntity>> PLAQUECREATURETWO = register("plaquecreaturetwo",
			EntityType.Builder.<PlaquecreaturetwoEntity>m_20704_(PlaquecreaturetwoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(PlaquecreaturetwoEntity::new).m_20699_(0.6f, 2.3f));
	public static final RegistryObject<EntityType<PlaquethreelegcreatureEntity>> PLAQUETHREELEGCREATURE = register("plaquethreelegcreature",
			EntityType.Builder.<PlaquethreelegcreatureEntity>m_20704_(PlaquethreelegcreatureEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(PlaquethreelegcreatureEntity::new).m_20699_(1.1f, 2.8f));
	public static final RegistryObject<EntityType<FleshCommunityEntity>> FLESH_COMMUNITY = register("flesh_community",
			EntityType.Builder.<FleshCommunityEntity>m_20704_(FleshCommunityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(FleshCommunityEntity::new).m_20699_(2.3f, 3.4f));
	public static final RegistryObject<EntityType<PlaqueincubatoroneEntity>> PLAQUEINCUBATORONE = register("plaqueincubatorone",
			EntityType.Builder.<PlaqueincubatoroneEntity>m_20704_(PlaqueincubatoroneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(PlaqueincubatoroneEntity::new).m_20699_(1.5f, 3.7f));
	public static final RegistryObject<EntityType<PlaqueincubatorstartEntity>> PLAQUEINCUBATORSTART = register("plaqueincubatorstart",
			EntityType.Builder.<PlaqueincubatorstartEntity>m_20704_(PlaqueincubatorstartEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(PlaqueincubatorstartEntity::new).m_20699_(1.5f, 3.3f));
	public static final RegistryObject<EntityType<FleshVindicatorEntity>> FLESH_VINDICATOR = register("flesh_vindicator",
			EntityType.Builder.<FleshVindicatorEntity>m_20704_(FleshVindicatorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(FleshVindicatorEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FleshHumanHeadEntity>> FLESH_HUMAN_HEAD = register("flesh_human_head",
			EntityType.Builder.<FleshHumanHeadEntity>m_20704_(FleshHumanHeadEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshHumanHeadEntity::new).m_20699_(0.4f, 1.3f));
	public static final RegistryObject<EntityType<FleshSufferEntity>> FLESH_SUFFER = register("flesh_suffer",
			EntityType.Builder.<FleshSufferEntity>m_20704_(FleshSufferEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshSufferEntity::new).m_20699_(0.6f, 2.8f));
	public static final RegistryObject<EntityType<FleshBoomerEntity>> FLESH_BOOMER = register("flesh_boomer",
			EntityType.Builder.<FleshBoomerEntity>m_20704_(FleshBoomerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshBoomerEntity::new).m_20699_(0.7f, 2.0f));
	public static final RegistryObject<EntityType<FleshHunterTwoEntity>> FLESH_HUNTER_TWO = register("flesh_hunter_two",
			EntityType.Builder.<FleshHunterTwoEntity>m_20704_(FleshHunterTwoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshHunterTwoEntity::new).m_20699_(0.6f, 2.5f));
	public static final RegistryObject<EntityType<FleshHowlerEntity>> FLESH_HOWLER = register("flesh_howler",
			EntityType.Builder.<FleshHowlerEntity>m_20704_(FleshHowlerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshHowlerEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FleshServantEntity>> FLESH_SERVANT = register("flesh_servant",
			EntityType.Builder.<FleshServantEntity>m_20704_(FleshServantEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshServantEntity::new).m_20699_(0.6f, 2.2f));
	public static final RegistryObject<EntityType<FleshJusticeEntity>> FLESH_JUSTICE = register("flesh_justice",
			EntityType.Builder.<FleshJusticeEntity>m_20704_(FleshJusticeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshJusticeEntity::new).m_20699_(1.4f, 2.3f));
	public static final RegistryObject<EntityType<FleshHunterThreeEntity>> FLESH_HUNTER_THREE = register("flesh_hunter_three",
			EntityType.Builder.<FleshHunterThreeEntity>m_20704_(FleshHunterThreeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(FleshHunterThreeEntity::new).m_20699_(0.6f, 2.5f));
	public static final RegistryObject<EntityType<FleshCocoonEntity>> FLESH_COCOON = register("flesh_cocoon",
			EntityType.Builder.<FleshCocoonEntity>m_20704_(FleshCocoonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshCocoonEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FleshPillagerEntity>> FLESH_PILLAGER = register("flesh_pillager",
			EntityType.Builder.<FleshPillagerEntity>m_20704_(FleshPillagerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FleshPillagerEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This entry uses the MISC category and an update interval of 1 instead of 3. Its id
	 * "projectile_flesh_crossbow" does not follow the field name. The builder setters are called
	 * in a different order here, but each sets its own value, so the order has no effect. No
	 * attribute entry is put for this type.
	 */
	public static final RegistryObject<EntityType<FleshCrossbowEntity>> FLESH_CROSSBOW = register("projectile_flesh_crossbow", EntityType.Builder.<FleshCrossbowEntity>m_20704_(FleshCrossbowEntity::new, MobCategory.MISC)
			.setCustomClientFactory(FleshCrossbowEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This follows the same projectile pattern as FLESH_CROSSBOW: MISC category, update interval
	 * 1, a "projectile_" id prefix and no attribute entry.
	 */
	public static final RegistryObject<EntityType<ClayBombEntity>> CLAY_BOMB = register("projectile_clay_bomb", EntityType.Builder.<ClayBombEntity>m_20704_(ClayBombEntity::new, MobCategory.MISC)
			.setCustomClientFactory(ClayBombEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This entry sets no custom client factory, so Forge builds the client copy through the type's
	 * ordinary factory. It also turns velocity updates off. It is the third MISC type without an
	 * attribute entry.
	 */
	public static final RegistryObject<EntityType<ImageHolderEntity>> IMAGE_HOLDER = register("image_holder",
			EntityType.Builder.<ImageHolderEntity>m_20704_(ImageHolderEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(false).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.5f, 0.5f));

	/**
	 * Nothing is built at call time. The builder is captured by the lambda, and m_20712_ runs with
	 * the same registryname only when the DeferredRegister fires. DeferredRegister.register throws
	 * IllegalArgumentException on a duplicate name, so a repeated id fails while this class loads.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The returned RegistryObject is only a handle, and calling get() on it throws until the
		// registry event has filled the entry.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Forge posts this event once, after entity types are registered, so each get() below returns
	 * the built type. Each of the 27 MONSTER and CREATURE fields gets exactly one put here.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each line calls the entity class's own static createAttributes, applies m_22265_ to the
		// result and keys that value by the resolved EntityType.
		event.put(FLESH_HUMAN.get(), FleshHumanEntity.createAttributes().m_22265_());
		event.put(FLESH_SHEEP.get(), FleshSheepEntity.createAttributes().m_22265_());
		event.put(FLESH_COW.get(), FleshCowEntity.createAttributes().m_22265_());
		event.put(FLESH_PIG.get(), FleshPigEntity.createAttributes().m_22265_());
		// FLESH_DOG sits out of field order here, which is harmless because entries are keyed by
		// type rather than by position.
		event.put(FLESH_DOG.get(), FleshDogEntity.createAttributes().m_22265_());
		event.put(FLESH_PIECE.get(), FleshPieceEntity.createAttributes().m_22265_());
		event.put(FLESH_VILLAGER.get(), FleshVillagerEntity.createAttributes().m_22265_());
		event.put(BRUTEPLAQUECREATUREONE.get(), BruteplaquecreatureoneEntity.createAttributes().m_22265_());
		event.put(PLAQUECREATUREBASEONE.get(), PlaquecreaturebaseoneEntity.createAttributes().m_22265_());
		// PLAQUECONTAMINATOR gets an attribute set just like the MONSTER types, despite its
		// CREATURE category.
		event.put(PLAQUECONTAMINATOR.get(), PlaquecontaminatorEntity.createAttributes().m_22265_());
		event.put(PLAQUECREATUREONE.get(), PlaquecreatureoneEntity.createAttributes().m_22265_());
		event.put(PLAQUECREATURETWO.get(), PlaquecreaturetwoEntity.createAttributes().m_22265_());
		event.put(PLAQUETHREELEGCREATURE.get(), PlaquethreelegcreatureEntity.createAttributes().m_22265_());
		event.put(FLESH_COMMUNITY.get(), FleshCommunityEntity.createAttributes().m_22265_());
		event.put(PLAQUEINCUBATORONE.get(), PlaqueincubatoroneEntity.createAttributes().m_22265_());
		event.put(PLAQUEINCUBATORSTART.get(), PlaqueincubatorstartEntity.createAttributes().m_22265_());
		event.put(FLESH_VINDICATOR.get(), FleshVindicatorEntity.createAttributes().m_22265_());
		event.put(FLESH_HUMAN_HEAD.get(), FleshHumanHeadEntity.createAttributes().m_22265_());
		event.put(FLESH_SUFFER.get(), FleshSufferEntity.createAttributes().m_22265_());
		event.put(FLESH_BOOMER.get(), FleshBoomerEntity.createAttributes().m_22265_());
		event.put(FLESH_HUNTER_TWO.get(), FleshHunterTwoEntity.createAttributes().m_22265_());
		event.put(FLESH_HOWLER.get(), FleshHowlerEntity.createAttributes().m_22265_());
		event.put(FLESH_SERVANT.get(), FleshServantEntity.createAttributes().m_22265_());
		event.put(FLESH_JUSTICE.get(), FleshJusticeEntity.createAttributes().m_22265_());
		event.put(FLESH_HUNTER_THREE.get(), FleshHunterThreeEntity.createAttributes().m_22265_());
		event.put(FLESH_COCOON.get(), FleshCocoonEntity.createAttributes().m_22265_());
		// A new living type added to the fields above also needs its own put in this method,
		// because this method is the only place in the class that supplies attributes.
		event.put(FLESH_PILLAGER.get(), FleshPillagerEntity.createAttributes().m_22265_());
	}

	/**
	 * Turns a string such as "health: 20 | speed:0.3" into a map of trimmed names to doubles. For
	 * that input the result is {health=20.0, speed=0.3}.
	 */
	public static Map<String, Double> parseAttributesConfig(String configString) {
		// A fresh HashMap is built on every call, so callers own the result and repeated calls
		// share nothing.
		Map<String, Double> configMap = new HashMap<>();
		// String.split takes a regular expression, and a bare "|" there means alternation. Without
		// the escape, the string would be split around every character rather than at the bars.
		for (String pair : configString.split("\\|")) {
			// Splitting on ":" gives "a:b:c" three parts. For "key:", the trailing empty string is
			// dropped, leaving one part.
			String[] keyValue = pair.split(":");
			// Only exact key:value pairs pass this check. Pieces with no colon, more than one
			// colon, or nothing after the colon are skipped silently rather than reported.
			if (keyValue.length == 2) {
				// Double.parseDouble throws NumberFormatException for a non-numeric value such as
				// "health:high", and that exception aborts the whole parse. If a key repeats, the
				// later pair overwrites the earlier one; for example, "a:1|a:2" yields {a=2.0}.
				configMap.put(keyValue[0].trim(), Double.parseDouble(keyValue[1].trim()));
			}
		}
		// An empty input splits into a single empty piece, which fails the length check, so the
		// result is an empty map. A null input throws NullPointerException at the split call.
		return configMap;
	}
}
