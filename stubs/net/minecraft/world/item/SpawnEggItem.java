// Plain stand-in for Minecraft's SpawnEggItem: an item that names the entity type it spawns.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;
    private final int backgroundColor;
    private final int highlightColor;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = defaultType;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    /** useOn: spawns its type against the clicked face (in the clicked cell if that has no collision); one egg is used */
    @Override
    public net.minecraft.world.InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext context) {
        if (!(context.m_43725_() instanceof net.minecraft.server.level.ServerLevel level))
            return net.minecraft.world.InteractionResult.SUCCESS;
        net.minecraft.core.BlockPos pos = context.m_8083_();
        net.minecraft.core.BlockPos spawnPos = level.m_8055_(pos).m_60812_(level, pos).m_83281_() ? pos : pos.m_121945_(context.m_43719_());
        ItemStack stack = context.m_43722_();
        if (m_43228_(stack.m_41783_()).m_20592_(level, spawnPos, net.minecraft.world.entity.MobSpawnType.SPAWN_EGG) != null)
            stack.m_41774_(1);
        return net.minecraft.world.InteractionResult.CONSUME;
    }

    /** getType (an EntityTag in the stack's tag is not read here) */
    public EntityType<?> m_43228_(CompoundTag tag) {
        return getDefaultType();
    }

    protected EntityType<?> getDefaultType() {
        return defaultType;
    }
}
