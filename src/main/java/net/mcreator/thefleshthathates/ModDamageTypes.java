/*
 * Declares resource keys for the mod's custom damage types, all under the namespace
 * "the_flesh_that_hates".
 */
package net.mcreator.thefleshthathates;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModDamageTypes {
    // Damage type keys
    public static final ResourceKey<DamageType> DECOMPOSITION = register("decomposition");
    public static final ResourceKey<DamageType> ONEOFUS = register("oneofus");
    public static final ResourceKey<DamageType> INVISATTACK = register("invisattack");
    public static final ResourceKey<DamageType> FLESHATTACK = register("fleshattack");
    public static final ResourceKey<DamageType> FLESHTERNS = register("fleshterns");
    /**
     * Creating a key registers nothing; it only names an entry in the damage type registry, for
     * example "the_flesh_that_hates:decomposition".
     */
    private static ResourceKey<DamageType> register(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("the_flesh_that_hates", name));
    }

}
