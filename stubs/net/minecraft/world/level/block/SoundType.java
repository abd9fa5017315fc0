// Plain stand-in for Minecraft's SoundType, written from the mod's calls: the five sounds of a
// block (break, step, place, hit, fall) with volume and pitch.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
    /** EMPTY */
    public static final SoundType f_279557_ = vanilla("intentionally_empty", "intentionally_empty");
    /** GRAVEL */
    public static final SoundType f_56739_ = vanilla("block.gravel");
    /** GRASS */
    public static final SoundType f_56740_ = vanilla("block.grass");
    /** STONE */
    public static final SoundType f_56742_ = vanilla("block.stone");
    /** WOOD */
    public static final SoundType f_56736_ = vanilla("block.wood");
    /** SAND */
    public static final SoundType f_56746_ = vanilla("block.sand");
    /** WOOL */
    public static final SoundType f_56745_ = vanilla("block.wool");
    /** SWEET_BERRY_BUSH */
    public static final SoundType f_56758_ = vanilla("block.sweet_berry_bush");
    /** AZALEA_LEAVES */
    public static final SoundType f_154674_ = vanilla("block.azalea_leaves");

    /** volume */
    public final float f_56726_;
    /** pitch */
    public final float f_56727_;
    /**
     * Only breakSound is ever read here; Minecraft's SoundType has getters for all five sounds.
     */
    private final SoundEvent breakSound;
    private final SoundEvent stepSound;
    private final SoundEvent placeSound;
    private final SoundEvent hitSound;
    private final SoundEvent fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.f_56726_ = volume;
        this.f_56727_ = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    /**
     * Builds all five ids from the prefix, so SWEET_BERRY_BUSH gets step, hit and fall ids that
     * Minecraft doesn't have; its real type uses the grass sounds for those three.
     */
    private static SoundType vanilla(String prefix) {
        return new SoundType(1.0F, 1.0F, sound(prefix + ".break"), sound(prefix + ".step"), sound(prefix + ".place"), sound(prefix + ".hit"), sound(prefix + ".fall"));
    }

    private static SoundType vanilla(String single, String ignored) {
        SoundEvent s = sound(single);
        return new SoundType(1.0F, 1.0F, s, s, s, s, s);
    }

    private static SoundEvent sound(String path) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", path));
    }

    /** getVolume */
    public float m_56773_() {
        return f_56726_;
    }

    /** getPitch */
    public float m_56774_() {
        return f_56727_;
    }

    /** getBreakSound */
    public SoundEvent m_56775_() {
        return breakSound;
    }
}
