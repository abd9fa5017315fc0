// Plain stand-in for DataFixerUpper's Type, written from the mod's calls: the data-fixer type
// BlockEntityType.Builder.build takes (the mod passes null; data fixing is not rebuilt).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
