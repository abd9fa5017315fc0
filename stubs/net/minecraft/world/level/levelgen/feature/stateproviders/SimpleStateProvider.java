// Plain stand-in for Minecraft's SimpleStateProvider: one fixed block state.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class SimpleStateProvider extends BlockStateProvider {
    private final BlockState state;

    protected SimpleStateProvider(BlockState state) {
        this.state = state;
    }

    @Override
    public BlockState m_213972_(RandomSource random, BlockPos pos) {
        return state;
    }

    /** the state as its block's id and, if it has any, its property values by name */
    @Override
    public com.google.gson.JsonObject toJson() {
        com.google.gson.JsonObject stateJson = new com.google.gson.JsonObject();
        stateJson.addProperty("Name", String.valueOf(net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(state.m_60734_())));
        if (!state.m_61148_().isEmpty()) {
            com.google.gson.JsonObject properties = new com.google.gson.JsonObject();
            state.m_61148_().forEach((property, value) -> properties.addProperty(property.m_61708_(), name(property, value)));
            stateJson.add("Properties", properties);
        }
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("type", "minecraft:simple_state_provider");
        json.add("state", stateJson);
        return json;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(net.minecraft.world.level.block.state.properties.Property<T> property, Comparable<?> value) {
        return property.m_6940_((T) value);
    }
}
