// Plain stand-in for GeckoLib 4's CoreGeoBone, written from the mod's calls: a named bone's rotation.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
    float getRotX();

    float getRotY();

    void setRotX(float rotX);

    void setRotY(float rotY);
}
