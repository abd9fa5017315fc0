/*
 * Defines and draws a two-piece mesh. createBodyLayer adds left_pants and right_pants and hands
 * the mesh to LayerDefinition with the numbers 32 and 32. The constructor fetches both baked parts
 * from the root by those names. m_7695_ draws them with the pose, light, overlay and colour it is
 * passed.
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

/**
 * Client-side model of the leggings, made of two parts, left_pants and right_pants, over the upper legs.
 */
public class Modelflesh_pants<T extends Entity> extends EntityModel<T> {

	/**
	 * Names this mesh as layer "main" at path modelflesh_pants in the the_flesh_that_hates
	 * namespace.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("the_flesh_that_hates", "modelflesh_pants"), "main");
	public final ModelPart left_pants;
	public final ModelPart right_pants;

	public Modelflesh_pants(ModelPart root) {
		// Same strings as in createBodyLayer; a part renamed there must be renamed here.
		this.left_pants = root.m_171324_("left_pants");
		this.right_pants = root.m_171324_("right_pants");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The halves differ only in the sign of the pose offset (2 versus -2), the cube start
		// (-1.9 versus -2.1) and the second texture number (0 versus 12); both use deformation
		// 0.25.
		partdefinition.m_171599_("left_pants",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.9F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F,
						new CubeDeformation(0.25F)),
				PartPose.m_171419_(2.0F, 12.0F, 0.0F));
		partdefinition.m_171599_("right_pants",
				CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-2.1F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F,
						new CubeDeformation(0.25F)),
				PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// left_pants is drawn first, then right_pants, with identical arguments.
		left_pants.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_pants.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
