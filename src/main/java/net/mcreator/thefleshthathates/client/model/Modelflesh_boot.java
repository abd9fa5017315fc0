/*
 * Builds and draws a two-part model whose parts are left_pants and right_pants. createBodyLayer
 * describes both parts, with their boxes and poses, on a 32 by 32 texture.
 * TheFleshThatHatesModModels registers that definition under LAYER_LOCATION. The constructor then
 * receives the root built from it and keeps the two named parts. Rendering draws both parts with
 * the caller's light, overlay and colour, and the parts are never re-posed per frame.
 */
package net.mcreator.thefleshthathates.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelflesh_boot<T extends Entity> extends EntityModel<T> {

	/**
	 * Registration in TheFleshThatHatesModModels uses this key, so the path modelflesh_boot
	 * together with the layer name main identifies this definition.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("the_flesh_that_hates", "modelflesh_boot"), "main");
	public final ModelPart left_pants;
	public final ModelPart right_pants;

	public Modelflesh_boot(ModelPart root) {
		// These strings must equal the names given in createBodyLayer. Renaming a part in only one
		// of the two places leaves the root without the child asked for here.
		this.left_pants = root.m_171324_("left_pants");
		this.right_pants = root.m_171324_("right_pants");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Both parts use the same box size of 4.2 by 4.0 by 4.7 and the same 0.25 deformation.
		// They differ in texture offset ((0,0) and (0,9)), box start (-1.9 and -2.2) and pose (2.0
		// and -2.0). So the left box runs from -1.9 to 2.3 and the right from -2.2 to 2.0.
		partdefinition.m_171599_("left_pants",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.9F, 8.0F, -2.3F, 4.2F, 4.0F, 4.7F,
						new CubeDeformation(0.25F)),
				PartPose.m_171419_(2.0F, 12.0F, 0.0F));

		partdefinition.m_171599_("right_pants",
				CubeListBuilder.m_171558_().m_171514_(0, 9).m_171488_(-2.2F, 8.0F, -2.3F, 4.2F, 4.0F, 4.7F,
						new CubeDeformation(0.25F)),
				PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * The body is empty, so the entity, limb, age and look arguments never move the parts; their
	 * placement comes only from the poses fixed in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// The arguments pass through unchanged. A part added in createBodyLayer is drawn only if
		// it also gets a field and a call here.
		left_pants.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_pants.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
