/*
 * Builds one DamageSource for each custom damage type from a registry access when constructed, and
 * returns those same instances from its getters.
 */
package net.mcreator.thefleshthathates;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModDamageSources {
    private final Registry<DamageType> damageTypes;
    private final DamageSource decomposition;
    private final DamageSource invisattack;
    private final DamageSource fleshattack;
    private final DamageSource fleshterns;
    private final DamageSource oneofus;
    private boolean isMob;
    public ModDamageSources(RegistryAccess registryAccess) {
        // Fetches the damage type registry from the given access, so construction needs an access
        // that already holds the loaded damage types.
        this.damageTypes = registryAccess.m_175515_(Registries.f_268580_);
        this.decomposition = this.source(ModDamageTypes.DECOMPOSITION);
        this.invisattack = this.source(ModDamageTypes.INVISATTACK);
        this.fleshattack = this.source(ModDamageTypes.FLESHATTACK);
        this.fleshterns = this.source(ModDamageTypes.FLESHTERNS);
        this.oneofus = this.source(ModDamageTypes.ONEOFUS);
    }
    private DamageSource source(ResourceKey<DamageType> key) {
        // Each source wraps the registry holder for its key, and construction fails if a key has
        // no entry.
        return new DamageSource(this.damageTypes.m_246971_(key));
    }

    // Methods to get each damage source
    public DamageSource decomposition() { return this.decomposition; }

    public DamageSource invisattack() { return this.invisattack; }

    public DamageSource fleshterns() { return this.fleshterns; }

    public DamageSource oneofus() { return this.oneofus; }


    /**
     * Every getter returns the instance built in the constructor, so repeated calls share one
     * DamageSource per type.
     */
    public DamageSource fleshattack() { return this.fleshattack; }
}
