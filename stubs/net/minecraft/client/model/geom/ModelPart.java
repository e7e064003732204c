// Stand-in for net.minecraft.client.model.geom.ModelPart (host class; Minecraft/Forge can't be had here).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

// No field named "parent": HvachaEntity probes for one reflectively and falls back when absent.
public final class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    public float f_233553_ = 1.0F;
    public float f_233554_ = 1.0F;
    public float f_233555_ = 1.0F;
    /**
     * Minecraft's ModelPart also has a skipDraw flag that hides a part's own cubes but still draws
     * its children; it is absent here.
     */
    public boolean visible = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.ZERO;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public boolean hasChild(String name) {
        return children.containsKey(name);
    }

    public List<Cube> cubes() {
        return cubes;
    }

    public void loadPose(PartPose pose) {
        f_104200_ = pose.x;
        f_104201_ = pose.y;
        f_104202_ = pose.z;
        f_104203_ = pose.xRot;
        f_104204_ = pose.yRot;
        f_104205_ = pose.zRot;
        f_233553_ = 1.0F;
        f_233554_ = 1.0F;
        f_233555_ = 1.0F;
    }

    public void setInitialPose(PartPose pose) {
        initialPose = pose;
    }

    public void m_233569_() {
        loadPose(initialPose);
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void offsetPos(Vector3f offset) {
        f_104200_ += offset.x();
        f_104201_ += offset.y();
        f_104202_ += offset.z();
    }

    public void offsetRotation(Vector3f offset) {
        f_104203_ += offset.x();
        f_104204_ += offset.y();
        f_104205_ += offset.z();
    }

    public void offsetScale(Vector3f offset) {
        f_233553_ += offset.x();
        f_233554_ += offset.y();
        f_233555_ += offset.z();
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
        m_104306_(poseStack, consumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red,
            float green, float blue, float alpha) {
        if (!visible || (cubes.isEmpty() && children.isEmpty())) {
            return;
        }
        poseStack.m_85836_();
        translateAndRotate(poseStack);
        PoseStack.Pose pose = poseStack.m_85850_();
        for (Cube cube : cubes) {
            cube.compile(pose, consumer, light, overlay, red, green, blue, alpha);
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }

    /** Positions are in pixels (1/16 block); rotations in radians, applied z, then y, then x. */
    public void translateAndRotate(PoseStack poseStack) {
        poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        if (f_104203_ != 0.0F || f_104204_ != 0.0F || f_104205_ != 0.0F) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        }
        if (f_233553_ != 1.0F || f_233554_ != 1.0F || f_233555_ != 1.0F) {
            poseStack.m_85841_(f_233553_, f_233554_, f_233555_);
        }
    }

    /** A box of six faces, four vertices each. */
    public static final class Cube {
        public final float minX, minY, minZ, maxX, maxY, maxZ;
        private final float[][] faces; // per face: normal x,y,z then 4 x (x, y, z, u, v)

        public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth,
                float grow, float texWidth, float texHeight) {
            // The min and max bounds here include the grow; Minecraft's Cube keeps them at the
            // ungrown box and applies the grow only to the vertices.
            minX = x - grow;
            minY = y - grow;
            minZ = z - grow;
            maxX = x + width + grow;
            maxY = y + height + grow;
            maxZ = z + depth + grow;
            float[] p0 = {minX, minY, minZ}, p1 = {maxX, minY, minZ}, p2 = {maxX, maxY, minZ}, p3 = {minX, maxY, minZ};
            float[] p4 = {minX, minY, maxZ}, p5 = {maxX, minY, maxZ}, p6 = {maxX, maxY, maxZ}, p7 = {minX, maxY, maxZ};
            float u0 = texU, u1 = texU + depth, u2 = u1 + width, u3 = u2 + width, u4 = u2 + depth, u5 = u4 + width;
            float v0 = texV, v1 = texV + depth, v2 = v1 + height;
            faces = new float[][] {
                    face(0, -1, 0, new float[][] {p5, p4, p0, p1}, u1, v0, u2, v1, texWidth, texHeight),
                    face(0, 1, 0, new float[][] {p2, p3, p7, p6}, u2, v1, u3, v0, texWidth, texHeight),
                    face(-1, 0, 0, new float[][] {p0, p4, p7, p3}, u0, v1, u1, v2, texWidth, texHeight),
                    face(0, 0, -1, new float[][] {p1, p0, p3, p2}, u1, v1, u2, v2, texWidth, texHeight),
                    face(1, 0, 0, new float[][] {p5, p1, p2, p6}, u2, v1, u4, v2, texWidth, texHeight),
                    face(0, 0, 1, new float[][] {p4, p5, p6, p7}, u4, v1, u5, v2, texWidth, texHeight)};
        }

        private static float[] face(float nx, float ny, float nz, float[][] corners, float uA, float vA, float uB,
                float vB, float texWidth, float texHeight) {
            float[][] uv = {{uB, vA}, {uA, vA}, {uA, vB}, {uB, vB}};
            float[] out = new float[3 + 4 * 5];
            out[0] = nx;
            out[1] = ny;
            out[2] = nz;
            for (int i = 0; i < 4; i++) {
                out[3 + i * 5] = corners[i][0];
                out[4 + i * 5] = corners[i][1];
                out[5 + i * 5] = corners[i][2];
                out[6 + i * 5] = uv[i][0] / texWidth;
                out[7 + i * 5] = uv[i][1] / texHeight;
            }
            return out;
        }

        void compile(PoseStack.Pose pose, VertexConsumer consumer, int light, int overlay, float red, float green,
                float blue, float alpha) {
            Matrix4f matrix = pose.m_252922_();
            Matrix3f normalMatrix = pose.normal();
            for (float[] f : faces) {
                Vector3f normal = normalMatrix.transform(new Vector3f(f[0], f[1], f[2])).normalize();
                for (int i = 0; i < 4; i++) {
                    int o = 3 + i * 5;
                    Vector4f pos = matrix.transform(new Vector4f(f[o] / 16.0F, f[o + 1] / 16.0F, f[o + 2] / 16.0F, 1.0F));
                    consumer.vertex(pos.x(), pos.y(), pos.z(), red, green, blue, alpha, f[o + 3], f[o + 4], overlay,
                            light, normal.x(), normal.y(), normal.z());
                }
            }
        }
    }
}
