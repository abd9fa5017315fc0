// Plain stand-in for Forge's ExistingFileHelper, written from the mod's calls: handed to client data
// providers. The stand-in ships no client assets, so it has nothing to check against.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
