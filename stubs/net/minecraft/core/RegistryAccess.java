// Plain stand-in for Minecraft's RegistryAccess, written from the mod's calls: the server's registries
// by key. Data-driven registries (damage types) read their entries from the shipped data files.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public interface RegistryAccess extends HolderLookup.Provider {
    /** registryOrThrow */
    <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);

    /** The server's registry access: the data-driven registries the mod reads (the vanilla damage types,
     *  and the others' from their data files). */
    static RegistryAccess serverRegistries() {
        Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();
        MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.f_268580_,
                json -> new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
        DamageTypes.ALL.forEach(damageTypes::m_255290_);
        registries.put(Registries.f_268580_, damageTypes);
        registries.put(Registries.f_256911_, new MappedRegistry<>(Registries.f_256911_, net.minecraft.world.level.levelgen.feature.ConfiguredFeature::fromJson));
        return new ImmutableRegistryAccess(registries);
    }

    class ImmutableRegistryAccess implements RegistryAccess {
        private final Map<ResourceKey<?>, Registry<?>> registries;

        public ImmutableRegistryAccess(Map<ResourceKey<?>, Registry<?>> registries) {
            this.registries = registries;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
            Registry<?> registry = registries.get(key);
            if (registry == null)
                throw new IllegalStateException("Missing registry: " + key);
            return (Registry<E>) registry;
        }
    }
}
