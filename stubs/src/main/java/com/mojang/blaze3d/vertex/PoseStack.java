// Stand-in for Minecraft 1.20.1: com.mojang.blaze3d.vertex.PoseStack (only what the mod uses).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

// Transforms are not tracked: nothing is drawn.
public class PoseStack {
    /**
     * m_85850_ always returns this one identity pose, while Minecraft's stack changes its top pose
     * on every transform.
     */
    private final Pose pose = new Pose(new Matrix4f(), new Matrix3f());

    public void m_85836_() {
    }

    public void m_85849_() {
    }

    public Pose m_85850_() {
        return pose;
    }

    public void m_85837_(double x, double y, double z) {
    }

    public void m_252880_(float x, float y, float z) {
    }

    public void m_85841_(float x, float y, float z) {
    }

    public void m_252781_(Quaternionf rotation) {
    }

    public static final class Pose {
        private final Matrix4f pose;
        private final Matrix3f normal;

        Pose(Matrix4f pose, Matrix3f normal) {
            this.pose = pose;
            this.normal = normal;
        }

        public Matrix4f m_252922_() {
            return pose;
        }

        public Matrix3f m_252943_() {
            return normal;
        }
    }
}
