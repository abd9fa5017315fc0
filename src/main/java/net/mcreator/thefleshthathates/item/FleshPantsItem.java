/*
 * Defines the flesh pants: an abstract ArmorItem whose inline ArmorMaterial returns fixed
 * constants, and a nested Leggings subclass that fixes the type to LEGGINGS and supplies a client
 * model. The model callback builds a fresh HumanoidModel on every call, taking only the two leg
 * parts from Modelflesh_pants and leaving head, hat, body and arms empty.
 */
package net.mcreator.thefleshthathates.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.thefleshthathates.client.model.Modelflesh_pants;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * One piece of the flesh armour set; FleshArmorEffectProcedure checks the whole set.
 */
public abstract class FleshPantsItem extends ArmorItem {
	public FleshPantsItem(ArmorItem.Type type, Item.Properties properties) {
		// Both type-taking methods ignore their argument, so 225 and 4 hold for any type. The
		// value 4 is one less than the 5 in SkeletalPantsItem's otherwise matching material.
		super(new ArmorMaterial() {
			public int m_266425_(ArmorItem.Type type) {
				return 225;
			}

			public int m_7366_(ArmorItem.Type type) {
				return 4;
			}

			public int m_6646_() {
				return 9;
			}

			public SoundEvent m_7344_() {
				return SoundEvents.f_11678_;
			}

			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			public String m_6082_() {
				return "flesh_pants";
			}

			public float m_6651_() {
				return 0f;
			}

			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Leggings extends FleshPantsItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// HumanoidModel's constructor looks up all seven names as children of the
					// root, so none can be dropped even when empty. Each leg comes from its own
					// Modelflesh_pants baked from LAYER_LOCATION, so each call bakes that layer
					// twice.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"right_leg", new Modelflesh_pants(Minecraft.m_91087_().m_167973_().m_171103_(Modelflesh_pants.LAYER_LOCATION)).right_pants,
							"left_leg", new Modelflesh_pants(Minecraft.m_91087_().m_167973_().m_171103_(Modelflesh_pants.LAYER_LOCATION)).left_pants)));
					// The model is new on each call. These three copies, two from the wearer and
					// f_102609_ from defaultModel, are all the pose it carries.
					armorModel.f_102817_ = living.m_6144_();
					armorModel.f_102609_ = defaultModel.f_102609_;
					armorModel.f_102610_ = living.m_6162_();
					return armorModel;
				}
			});
		}
	}
}
