// Stand-in for com.mojang.datafixers.types.Type (DataFixerUpper can't be had here). Type only.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
