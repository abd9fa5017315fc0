/*
 * Builds and draws a one-part model whose single part, HEAD, holds five boxes and sits at the
 * origin on a 32 by 32 texture. createBodyLayer produces the definition that
 * TheFleshThatHatesModModels registers under LAYER_LOCATION. The constructor takes HEAD from the
 * resulting root, and rendering passes the caller's light, overlay and colour straight to that
 * part.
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

public class Modelflesh_mask<T extends Entity> extends EntityModel<T> {

	/**
	 * Key used by the registration in TheFleshThatHatesModModels; the path modelflesh_mask and the
	 * layer name main select this definition.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("the_flesh_that_hates", "modelflesh_mask"), "main");
	public final ModelPart HEAD;

	public Modelflesh_mask(ModelPart root) {
		// The string HEAD must match the part name in createBodyLayer exactly, including case.
		this.HEAD = root.m_171324_("HEAD");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The five boxes are: two panels with zero size on the first axis at 4.2 and -4.5, sharing
		// texture offset (16,16); an 8.2 by 0.1 by 8.1 slab at -8.1; and two 8 by 8 by 0.1 panels
		// at third-axis positions 4.2 and -4.9. The chain applies its calls in order, so the
		// values set just before a box go with that box.
		partdefinition.m_171599_("HEAD",
				CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(4.2F, -8.0F, -4.2F, 0.0F, 8.0F, 8.0F,
						new CubeDeformation(0.0F)).m_171514_(16, 16).m_171488_(-4.5F, -8.0F, -4.1F, 0.0F, 8.0F, 8.0F,
								new CubeDeformation(0.0F))

						.m_171514_(0, 16).m_171480_().m_171488_(-4.3F, -8.1F, -4.2F, 8.2F, 0.1F, 8.1F, new CubeDeformation(0.0F)).m_171555_(false)

						.m_171514_(0, 23).m_171488_(-4.2F, -8.0F, 4.2F, 8.0F, 8.0F, 0.1F, new CubeDeformation(0.0F))
						.m_171514_(0, 0)

						.m_171488_(-4.2F, -8.0F, -4.9F, 8.0F, 8.0F, 0.1F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * The body is empty, so head yaw, pitch and movement never turn the part; HEAD keeps the zero
	 * pose from createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// All five boxes belong to HEAD, so this one call draws the whole model.
		HEAD.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
