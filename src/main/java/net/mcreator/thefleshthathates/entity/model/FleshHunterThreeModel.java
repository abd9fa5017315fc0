/*
 * Gives GeckoLib the flesh_hunter_three animation, geometry and per-entity texture, and on each
 * animation pass turns the model's head bone toward the entity's head pitch and yaw.
 */
package net.mcreator.thefleshthathates.entity.model;

import net.mcreator.thefleshthathates.entity.FleshHunterThreeEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class FleshHunterThreeModel extends GeoModel<FleshHunterThreeEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshHunterThreeEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_hunter_three.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshHunterThreeEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_hunter_three.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshHunterThreeEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(FleshHunterThreeEntity animatable, long instanceId, AnimationState animationState) {
		// If the geo file has no bone named head, the method does nothing and the head keeps its
		// animated pose.
		CoreGeoBone head = getAnimationProcessor().getBone("head");
		if (head != null) {
			// While Minecraft.m_91087_().m_91104_() returns true this is 0, which zeroes both
			// rotations below instead of applying the current angles.
			int unpausedMultiplier = !Minecraft.m_91087_().m_91104_() ? 1 : 0;
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// The data holds degrees and the bone takes radians, so each angle is scaled by
			// pi/180; for example, a pitch of 45 gives about 0.785.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F) * unpausedMultiplier);
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F) * unpausedMultiplier);
		}
	}
}
