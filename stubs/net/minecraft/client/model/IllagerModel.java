// Stand-in for Minecraft, not the real code.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.monster.AbstractIllager;

public class IllagerModel<T extends AbstractIllager> extends HierarchicalModel<T> implements ArmedModel, HeadedModel {
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart hat;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public IllagerModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.hat = head.m_171324_("hat");
        this.rightArm = root.m_171324_("right_arm");
        this.leftArm = root.m_171324_("left_arm");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftLeg = root.m_171324_("left_leg");
        this.hat.f_104207_ = false;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        CubeDeformation none = new CubeDeformation(0.0F);
        PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4, -10, -4, 8, 10, 8, none), PartPose.ZERO);
        head.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4, -10, -4, 8, 12, 8, new CubeDeformation(0.45F)), PartPose.ZERO);
        head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-1, -1, -6, 2, 4, 2, none), PartPose.m_171419_(0, -2, 0));
        // Body only; the real layer also adds a robe cube and a separate crossed-arms part.
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 20).m_171488_(-4, 0, -3, 8, 12, 6, none), PartPose.ZERO);
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171488_(-3, -2, -2, 4, 12, 4, none), PartPose.m_171419_(-5, 2, 0));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171480_().m_171488_(-1, -2, -2, 4, 12, 4, none), PartPose.m_171419_(5, 2, 0));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-2, 0, -2, 4, 12, 4, none), PartPose.m_171419_(-2, 12, 0));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171480_().m_171488_(-2, 0, -2, 4, 12, 4, none), PartPose.m_171419_(2, 12, 0));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    public ModelPart m_102934_() {
        return hat;
    }

    @Override
    public ModelPart m_5585_() {
        return head;
    }

    @Override
    public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
        (arm == HumanoidArm.LEFT ? leftArm : rightArm).m_104299_(poseStack);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.f_104204_ = (float) Math.toRadians(netHeadYaw);
        head.f_104203_ = (float) Math.toRadians(headPitch);
        float swing = (float) Math.cos(limbSwing * 0.66F) * limbSwingAmount;
        // Leg swing factor 1.1 here; the real model uses 0.7.
        rightLeg.f_104203_ = swing * 1.1F;
        leftLeg.f_104203_ = -swing * 1.1F;
        rightArm.f_104203_ = -swing;
        leftArm.f_104203_ = swing;
        rightArm.f_104205_ = 0.0F;
        leftArm.f_104205_ = 0.0F;
        AbstractIllager.IllagerArmPose pose = entity.m_6768_();
        // An empty main hand gets no attack pose here; the real model swings zombie-style arms.
        if (pose == AbstractIllager.IllagerArmPose.ATTACKING && !entity.m_21205_().m_41619_()) {
            AnimationUtils.m_102091_(rightArm, leftArm, entity, f_102608_, ageInTicks);
        } else if (pose == AbstractIllager.IllagerArmPose.CELEBRATING || pose == AbstractIllager.IllagerArmPose.SPELLCASTING) {
            rightArm.f_104203_ = (float) Math.cos(ageInTicks * 0.66F) * 0.1F;
            leftArm.f_104203_ = rightArm.f_104203_;
            rightArm.f_104205_ = 2.4F;
            leftArm.f_104205_ = -2.4F;
        } else if (pose == AbstractIllager.IllagerArmPose.CROSSBOW_HOLD) {
            AnimationUtils.m_102097_(rightArm, leftArm, head, true);
        }
    }
}
