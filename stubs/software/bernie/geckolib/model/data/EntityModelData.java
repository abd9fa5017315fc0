// Plain stand-in for GeckoLib 4's EntityModelData, written from the mod's calls: how an entity sits and looks.
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {
}
