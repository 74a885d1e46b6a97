/*
 * Builds one illager mesh and poses it each frame. createBodyLayer defines named parts under a
 * "root" part, and the constructor finds those parts by the same names. The animation method
 * rewrites their rotations in place from the walk cycle, the head angles and the entity's arm
 * pose. The hand and head methods pass those same parts to rendering, so held items and headwear
 * follow the pose set last.
 */
package com.quaderia.elixir_illagers.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.monster.AbstractIllager;

/**
 * Plain illager body shared by the Clarkager, Master Chef and Scientologist models: head with
 * nose, body, arms and legs, posed by the entity's arm pose.
 */
public abstract class IllagerBodyModel<T extends AbstractIllager> extends HierarchicalModel<T> implements ArmedModel, HeadedModel {
    /**
     * These are filled once in the constructor and changed by every animation call, so an instance
     * holds only the pose of the entity it animated last.
     */
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart nose;
    private final ModelPart body;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    protected IllagerBodyModel(ModelPart root) {
        // Child names here must match the names given in createBodyLayer.
        this.root = root.m_171324_("root");
        this.head = this.root.m_171324_("head");
        // nose is found under head, not root, so it moves with every head rotation.
        this.nose = this.head.m_171324_("nose");
        this.body = this.root.m_171324_("body");
        this.rightArm = this.root.m_171324_("rightArm");
        this.leftArm = this.root.m_171324_("leftArm");
        this.rightLeg = this.root.m_171324_("rightLeg");
        this.leftLeg = this.root.m_171324_("leftLeg");
    }

    /**
     * The texture is 64 by 64. The arms share the area at (40, 46) and the legs the one at (0,
     * 22), with each left limb mirrored.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();

        // Root sits at the origin and parts hang down from the head at y 0, so hand and head transforms match the drawn parts.
        PartDefinition root = partDefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The head box spans y -10 to 0, above its pivot, so the head pivot sits at root height;
        // RenderersTest relies on this when it expects a zero head translation.
        PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-1.0F, -1.0F, -2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0F, -4.0F));
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 20).m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The arm pivot is at x -5, y 2, and the box spans x -3 to 1, so it reaches outward from
        // the body. The left arm mirrors this with pivot x 5 and box x -1 to 3.
        root.m_171599_("rightArm", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        // The left limbs reuse the right limbs' texture area, mirrored.
        root.m_171599_("leftArm", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        // The leg pivots are at y 12, the bottom of the 12-high body box that starts at y 0.
        root.m_171599_("rightLeg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
        root.m_171599_("leftLeg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 12.0F, 0.0F));
        return LayerDefinition.m_171565_(meshDefinition, 64, 64);
    }

    public ModelPart m_142109_() {
        return this.root;
    }

    // Animates head, limbs and the illager arm poses.
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Converts degrees to radians, so a 90 degree yaw becomes about 1.5708.
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        // Opposite arm and leg swing together.
        this.rightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        this.leftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
        // Yaw and roll are reset on each call because the pose branches below set them, and a
        // later frame in another pose would otherwise keep them.
        this.rightArm.f_104204_ = 0.0F;
        this.leftArm.f_104204_ = 0.0F;
        this.rightArm.f_104205_ = 0.0F;
        this.leftArm.f_104205_ = 0.0F;
        this.rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.12F * limbSwingAmount;
        this.leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.12F * limbSwingAmount;

        // Poses other than the three below keep the walking swing set above.
        AbstractIllager.IllagerArmPose armPose = entity.m_6768_();
        if (armPose == AbstractIllager.IllagerArmPose.ATTACKING) {
            // The attack swing plays only with an item in the main hand.
            if (!entity.m_21205_().m_41619_()) {
                AnimationUtils.m_102091_(this.rightArm, this.leftArm, entity, this.f_102608_, ageInTicks);
            }
        } else if (armPose == AbstractIllager.IllagerArmPose.CROSSBOW_HOLD) {
            AnimationUtils.m_102097_(this.rightArm, this.leftArm, this.head, true);
        } else if (armPose == AbstractIllager.IllagerArmPose.CELEBRATING) {
            // Celebrating replaces the swing. Both arms roll outward, 2.670354 rad (about 153
            // degrees) on the right and -2.3561945 rad (-135 degrees) on the left, with an
            // age-driven pitch bob of at most 0.05 rad.
            this.rightArm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.05F;
            this.rightArm.f_104205_ = 2.670354F;
            this.leftArm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.05F;
            this.leftArm.f_104205_ = -2.3561945F;
        }
    }

    /**
     * The head is returned for head-relative rendering, and with its pivot at the origin its
     * transform adds no translation.
     */
    public ModelPart m_5585_() {
        return this.head;
    }

    /**
     * Applies the chosen arm's transform. RenderersTest checks that the right-hand translation
     * equals the vanilla IllagerModel's, so the arm pivots must stay in step with it.
     */
    public void m_6002_(HumanoidArm arm, PoseStack stack) {
        (arm == HumanoidArm.LEFT ? this.leftArm : this.rightArm).m_104299_(stack);
    }
}
