// Plain stand-in for Forge's PlayMessages, written from the mod's calls: the spawn message of an
// entity, which a custom client factory builds the client's copy from.
package net.minecraftforge.network;

import java.util.UUID;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class PlayMessages {
    public static class SpawnEntity implements Packet<ClientGamePacketListener> {
        private final Entity entity;
        private final int entityId;
        private final UUID uuid;
        private final double posX, posY, posZ;

        public SpawnEntity(Entity entity) {
            this.entity = entity;
            this.entityId = entity.m_19879_();
            this.uuid = entity.m_20148_();
            this.posX = entity.m_20185_();
            this.posY = entity.m_20186_();
            this.posZ = entity.m_20189_();
        }

        public Entity getEntity() {
            return entity;
        }
    }
}
