/*
 * Registers the mod's sound events through a deferred register under the the_flesh_that_hates
 * namespace. Calling register first initialises this class, which runs every field initializer and
 * queues each sound before the register is attached to the event bus. Forge then creates the
 * events during registration. Each field's holder resolves only after that, so reading one earlier
 * fails.
 */
package net.mcreator.thefleshthathates;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Fsounds {
    /**
     * Declared before the sound fields, so it is initialized before their initializers call
     * soundRegistry; moving it below them would leave it null at that point.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "the_flesh_that_hates");

    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }

    private Fsounds() {}

    /**
     * The event's location reuses the registry id, so each sound's name is
     * the_flesh_that_hates:<id>.
     */
    private static RegistryObject<SoundEvent> soundRegistry(String id) {
        return SOUNDS.register(id,
                () -> SoundEvent.m_262824_(
                        new ResourceLocation("the_flesh_that_hates", id)));
    }

    // Каждое поле – ссылка на соответствующий звук
    public static final RegistryObject<SoundEvent> SUFFER_AM1   = soundRegistry("suffer_ambient1");
    public static final RegistryObject<SoundEvent> SUFFER_AM2   = soundRegistry("suffer_ambient2");
    public static final RegistryObject<SoundEvent> SUFFER_AM3   = soundRegistry("suffer_ambient3");
    public static final RegistryObject<SoundEvent> SUFFER_HT1   = soundRegistry("suffer_hurt1");
    public static final RegistryObject<SoundEvent> SUFFER_HT2   = soundRegistry("suffer_hurt2");
    public static final RegistryObject<SoundEvent> SUFFER_HT3   = soundRegistry("suffer_hurt3");
    public static final RegistryObject<SoundEvent> SUFFER_DEATH = soundRegistry("suffer_death");
    /**
     * Field names and ids don't always match, as with vind_death here; the id string is what
     * resolves the sound.
     */
    public static final RegistryObject<SoundEvent> VINDICATOR_DEATH = soundRegistry("vind_death");
    public static final RegistryObject<SoundEvent> VINDICATOR_AM1 = soundRegistry("vindicator_ambient1");
    public static final RegistryObject<SoundEvent> VINDICATOR_AM2 = soundRegistry("vindicator_ambient2");
    public static final RegistryObject<SoundEvent> VINDICATOR_AGR1 = soundRegistry("vindicator_ambient1aggro");
    public static final RegistryObject<SoundEvent> VINDICATOR_AGR2 = soundRegistry("vind_agr2");
    public static final RegistryObject<SoundEvent> VINDICATOR_H1 = soundRegistry("vind_hurt1");
    public static final RegistryObject<SoundEvent> VINDICATOR_H2 = soundRegistry("vind_hurt2");
    public static final RegistryObject<SoundEvent> COW_AM1 = soundRegistry("cow_ambient1");


}
