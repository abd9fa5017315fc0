/*
 * Passes one-shot animation requests to the mod's animated creatures on every living-entity tick.
 * For each listed entity type, onEntityTick reads the name from getSyncedAnimation. When that name
 * is anything other than the marker "undefined", it writes the marker back through setAnimation
 * and moves the name into the entity's animationprocedure field. The synced value acts like a
 * mailbox that is emptied when read, and animationprocedure keeps the request for the entity's own
 * animation code. The class keeps no state of its own; every value lives on the entities.
 */
package net.mcreator.thefleshthathates.init;

import net.mcreator.thefleshthathates.entity.BruteplaquecreatureoneEntity;
import net.mcreator.thefleshthathates.entity.FleshBoomerEntity;
import net.mcreator.thefleshthathates.entity.FleshCocoonEntity;
import net.mcreator.thefleshthathates.entity.FleshCommunityEntity;
import net.mcreator.thefleshthathates.entity.FleshCowEntity;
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
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus argument, the annotation attaches the static handlers to the Forge event bus, which
 * is where per-entity tick events are posted.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	/**
	 * Runs once per living entity per tick on each side that ticks it, so it must stay cheap. The
	 * cost is a chain of type checks plus, for a matching type, one read and one string
	 * comparison.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Entities that match none of the listed types pass through every test untouched. The
		// tests are separate ifs rather than an else-if chain, so every one of them is evaluated
		// on each tick.
		if (event != null && event.getEntity() != null) {
			// Each block below repeats the same steps with its own pattern variable. Supporting
			// another animated entity means copying one block and changing the type.
			if (event.getEntity() instanceof FleshHumanEntity fleshHumanEntity) {
				// The name is captured in a local first, so resetting the synced value on the next
				// line cannot lose it.
				String animation = fleshHumanEntity.getSyncedAnimation();
				// "undefined" is the idle marker. The comparison must use equals, because the
				// string read back is not guaranteed to be the same instance as this literal.
				if (!animation.equals("undefined")) {
					fleshHumanEntity.setAnimation("undefined");
					// Example: with "attack" synced, this tick leaves animationprocedure as
					// "attack" and asks setAnimation to store "undefined". A later tick that reads
					// "undefined" back then leaves animationprocedure unchanged instead of
					// restarting the request.
					fleshHumanEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshSheepEntity fleshSheepEntity) {
				String animation = fleshSheepEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshSheepEntity.setAnimation("undefined");
					fleshSheepEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshDogEntity fleshDogEntity) {
				String animation = fleshDogEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshDogEntity.setAnimation("undefined");
					fleshDogEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshCowEntity fleshCowEntity) {
				String animation = fleshCowEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshCowEntity.setAnimation("undefined");
					fleshCowEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshPigEntity fleshPigEntity) {
				String animation = fleshPigEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshPigEntity.setAnimation("undefined");
					fleshPigEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshPieceEntity fleshPieceEntity) {
				String animation = fleshPieceEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshPieceEntity.setAnimation("undefined");
					fleshPieceEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshVillagerEntity fleshVillagerEntity) {
				String animation = fleshVillagerEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshVillagerEntity.setAnimation("undefined");
					fleshVillagerEntity.animationprocedure = animation;
				}
			}
			// From here the plaque creatures get the same treatment as the flesh mobs above. The
			// order of the blocks does not matter, because each block acts only when the ticking
			// entity is of its type.
			if (event.getEntity() instanceof BruteplaquecreatureoneEntity bruteplaquecreatureoneEntity) {
				String animation = bruteplaquecreatureoneEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					bruteplaquecreatureoneEntity.setAnimation("undefined");
					bruteplaquecreatureoneEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PlaquecreaturebaseoneEntity plaquecreaturebaseoneEntity) {
				String animation = plaquecreaturebaseoneEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					plaquecreaturebaseoneEntity.setAnimation("undefined");
					plaquecreaturebaseoneEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PlaquecontaminatorEntity plaquecontaminatorEntity) {
				String animation = plaquecontaminatorEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					plaquecontaminatorEntity.setAnimation("undefined");
					plaquecontaminatorEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PlaquecreatureoneEntity plaquecreatureoneEntity) {
				String animation = plaquecreatureoneEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					plaquecreatureoneEntity.setAnimation("undefined");
					plaquecreatureoneEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PlaquecreaturetwoEntity plaquecreaturetwoEntity) {
				String animation = plaquecreaturetwoEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					plaquecreaturetwoEntity.setAnimation("undefined");
					plaquecreaturetwoEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PlaquethreelegcreatureEntity plaquethreelegcreatureEntity) {
				String animation = plaquethreelegcreatureEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					plaquethreelegcreatureEntity.setAnimation("undefined");
					plaquethreelegcreatureEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshCommunityEntity fleshCommunityEntity) {
				String animation = fleshCommunityEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshCommunityEntity.setAnimation("undefined");
					fleshCommunityEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PlaqueincubatoroneEntity plaqueincubatoroneEntity) {
				String animation = plaqueincubatoroneEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					plaqueincubatoroneEntity.setAnimation("undefined");
					plaqueincubatoroneEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PlaqueincubatorstartEntity plaqueincubatorstartEntity) {
				String animation = plaqueincubatorstartEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					plaqueincubatorstartEntity.setAnimation("undefined");
					plaqueincubatorstartEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshVindicatorEntity fleshVindicatorEntity) {
				String animation = fleshVindicatorEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshVindicatorEntity.setAnimation("undefined");
					fleshVindicatorEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshHumanHeadEntity fleshHumanHeadEntity) {
				String animation = fleshHumanHeadEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshHumanHeadEntity.setAnimation("undefined");
					fleshHumanHeadEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshSufferEntity fleshSufferEntity) {
				String animation = fleshSufferEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshSufferEntity.setAnimation("undefined");
					fleshSufferEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshBoomerEntity fleshBoomerEntity) {
				String animation = fleshBoomerEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshBoomerEntity.setAnimation("undefined");
					fleshBoomerEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshHunterTwoEntity fleshHunterTwoEntity) {
				String animation = fleshHunterTwoEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshHunterTwoEntity.setAnimation("undefined");
					fleshHunterTwoEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshHowlerEntity fleshHowlerEntity) {
				String animation = fleshHowlerEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshHowlerEntity.setAnimation("undefined");
					fleshHowlerEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshServantEntity fleshServantEntity) {
				String animation = fleshServantEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshServantEntity.setAnimation("undefined");
					fleshServantEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshJusticeEntity fleshJusticeEntity) {
				String animation = fleshJusticeEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshJusticeEntity.setAnimation("undefined");
					fleshJusticeEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshHunterThreeEntity fleshHunterThreeEntity) {
				String animation = fleshHunterThreeEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshHunterThreeEntity.setAnimation("undefined");
					fleshHunterThreeEntity.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FleshCocoonEntity fleshCocoonEntity) {
				String animation = fleshCocoonEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshCocoonEntity.setAnimation("undefined");
					fleshCocoonEntity.animationprocedure = animation;
				}
			}
			// Last listed type. An entity type left out of this list never has its synced
			// animation moved into animationprocedure by this handler.
			if (event.getEntity() instanceof FleshPillagerEntity fleshPillagerEntity) {
				String animation = fleshPillagerEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fleshPillagerEntity.setAnimation("undefined");
					fleshPillagerEntity.animationprocedure = animation;
				}
			}
		}
	}
}
