// Stand-in for Forge 47: net.minecraftforge.eventbus.api.IGenericEvent (only what the mod uses).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public interface IGenericEvent<T> {
    Type getGenericType();
}
