// Stand-in for Minecraft 1.20.1: com.mojang.math.Axis (only what the mod uses).
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Unlike Minecraft, only the three positive axes are defined.
 */
@FunctionalInterface
public interface Axis {
    Axis f_252529_ = radians -> new Quaternionf().rotationAxis(radians, new Vector3f(1, 0, 0));
    Axis f_252436_ = radians -> new Quaternionf().rotationAxis(radians, new Vector3f(0, 1, 0));
    Axis f_252403_ = radians -> new Quaternionf().rotationAxis(radians, new Vector3f(0, 0, 1));

    Quaternionf m_252961_(float radians);

    default Quaternionf m_252977_(float degrees) {
        return m_252961_((float) Math.toRadians(degrees));
    }
}
