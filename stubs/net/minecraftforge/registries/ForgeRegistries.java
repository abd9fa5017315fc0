// Plain stand-in for Forge's ForgeRegistries. The field order is the order the host fires their
// register events: sound events before blocks, blocks before items.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

public class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");
    public static final IForgeRegistry<FluidType> FLUID_TYPES = new ForgeRegistry<>("forge:fluid_type");
    /**
     * This registry is not defaulted here, so an unknown name gives null, unlike the game's fluid
     * registry, which falls back to empty.
     */
    public static final IForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>("fluid");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("mob_effect");
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block", "air");
    /**
     * This registry is not defaulted here, so an unknown name gives null, unlike the game's entity
     * type registry, which falls back to pig.
     */
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type");
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", "air");
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>("particle_type");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>("block_entity_type");
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>("menu");
    static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>("creative_mode_tab");

    public static final class Keys {
        public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = ForgeRegistries.FLUID_TYPES.getRegistryKey();
    }
}
