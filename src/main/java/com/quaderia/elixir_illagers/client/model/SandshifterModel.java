/*
 * Defines and animates the Sandshifter entity model. createBodyLayer builds a tree of named parts
 * on an 84x84 texture, and the constructor looks those same names up in the baked tree. The
 * animation method runs in a fixed order: it sets the head rotation, then base arm and leg angles,
 * then overrides the arms by the entity's illager arm pose, and last it eases the cape. Drawing
 * goes through root, so every child part follows its parents' transforms. capeAngle lives in the
 * model instance, so its value carries over from one call to the next.
 */
package com.quaderia.elixir_illagers.client.model;

import com.quaderia.elixir_illagers.entity.EntitySandshifter;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.monster.AbstractIllager;

/**
 * Acts as both an armed and a headed model by exposing the arm parts and the head part.
 */
public class SandshifterModel<T extends EntitySandshifter> extends HierarchicalModel<T> implements ArmedModel, HeadedModel {
    // This is the key that links to the registered layer definition
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("modid", "sandshiftermodel"), "main");

    private final ModelPart root;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;
    private final ModelPart body;
    private final ModelPart cape;
    /**
     * Starts at about 0.2618 rad (15 degrees), the same resting angle the cape easing aims for
     * when the entity is still.
     */
    private float capeAngle = 0.2618F;
    private final ModelPart rightArm;
    private final ModelPart head;
    private final ModelPart nose;
    private final ModelPart hat;
    private final ModelPart left_brow;
    private final ModelPart right_brow;
    private final ModelPart leftArm;
    private final ModelPart prop;

    // The constructor takes the baked ModelPart directly
    public SandshifterModel(ModelPart root) {
        // The stored root is the child named "root", not the part passed in. Each name below must
        // match one created in createBodyLayer. Nose, hat and the brows sit under head, and prop
        // sits under leftArm.
        this.root = root.m_171324_("root");
        this.rightLeg = this.root.m_171324_("rightLeg");
        this.leftLeg = this.root.m_171324_("leftLeg");
        this.body = this.root.m_171324_("body");
        this.cape = this.root.m_171324_("cape");
        this.rightArm = this.root.m_171324_("rightArm");
        this.head = this.root.m_171324_("head");
        this.nose = head.m_171324_("nose");
        this.hat = head.m_171324_("hat");
        this.left_brow = head.m_171324_("left_brow");
        this.right_brow = head.m_171324_("right_brow");
        this.leftArm = this.root.m_171324_("leftArm");
        this.prop = leftArm.m_171324_("prop");
    }

    // Builds the raw model data
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();

        // The root pivot sits 24 units down, so the children's negative y values place them upward
        // from that point.
        PartDefinition root = partDefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        root.m_171599_("rightLeg", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -12.0F, 0.0F));

        root.m_171599_("leftLeg", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(2.0F, -12.0F, 0.0F));

        // Two cubes share one origin; the second is taller (18) and inflated by 0.25, giving an
        // outer layer over the 12-tall inner body.
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(28, 35).m_171488_(-4.0F, -11.0F, -3.0F, 8.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(0, 17).m_171488_(-4.0F, -11.0F, -3.0F, 8.0F, 18.0F, 6.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, -13.0F, 0.0F));

        root.m_171599_("cape", CubeListBuilder.m_171558_().m_171514_(12, 23).m_171488_(-4.0F, 0.0F, 0.0F, 7.0F, 15.0F, 1.0F, new CubeDeformation(0.25F)).m_171514_(24, 23).m_171488_(3.0F, 0.0F, 0.0F, 1.0F, 15.0F, 1.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, -24.0F, 3.0F));

        root.m_171599_("rightArm", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(16, 53).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-5.0F, -22.0F, 0.0F));

        PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(28, 17).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(39, 53).m_171488_(-4.0F, -2.0F, -4.0F, 8.0F, 6.0F, 3.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(0.0F, -24.0F, 0.0F));

        head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(16, 41).m_171488_(-1.0F, -1.0F, -2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0F, -4.0F));

        // The hat pivot is offset by +24, cancelling the head's -24, so its cube spans y -37 to
        // -30 measured from the root's level.
        head.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -37.0F, -5.0F, 10.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        head.m_171599_("left_brow", CubeListBuilder.m_171558_().m_171514_(17, 48).m_171488_(-1.75F, -1.25F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(33, 54).m_171488_(0.25F, -0.25F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.25F, -4.75F, -4.5F));

        head.m_171599_("right_brow", CubeListBuilder.m_171558_().m_171514_(17, 48).m_171480_().m_171488_(-0.25F, -1.25F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(33, 54).m_171480_().m_171488_(-1.25F, -0.25F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(2.25F, -4.75F, -4.5F));

        PartDefinition leftArm = root.m_171599_("leftArm", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 53).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171419_(5.0F, -22.0F, 0.0F));

        // The prop pivot tilts by 0.3491 rad (about 20 degrees). prop_r1 and prop_r2
        // counter-rotate by -0.3491, so those two pieces end up level with the arm.
        PartDefinition prop = leftArm.m_171599_("prop", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, 9.0F, 0.0F, 0.3491F, 0.0F, 0.0F));

        prop.m_171599_("prop_r1", CubeListBuilder.m_171558_().m_171514_(44, 57).m_171488_(-1.5F, 0.0F, 0.0F, 1.0F, 1.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -2.3681F, -3.7588F, -0.3491F, 0.0F, 0.0F));

        prop.m_171599_("prop_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.3681F, -7.7588F, -0.3491F, 0.0F, 0.0F));

        prop.m_171599_("prop_r3", CubeListBuilder.m_171558_().m_171514_(57, 70).m_171488_(-0.5F, -0.383F, -0.2595F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.3681F, -5.7588F, -2.7053F, 0.0F, 0.0F));

        prop.m_171599_("prop_r4", CubeListBuilder.m_171558_().m_171514_(57, 70).m_171488_(-0.5F, -0.3829F, -0.2595F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.3681F, -3.7588F, 2.0071F, 0.0F, 0.0F));

        // The 84x84 size must cover every texture offset used above, such as 57,70 for the two
        // 6-long prop pieces.
        return LayerDefinition.m_171565_(meshDefinition, 84, 84);
    }

    public ModelPart m_142109_() {
        return this.root;
    }

    // Animates head, limbs, illager arm poses and the cape.
    @Override
    public void m_6973_(EntitySandshifter entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Multiplying by PI/180 converts degrees to radians; a 90 degree yaw becomes about 1.5708.
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);

        // When the inherited flag f_102609_ is set, the limbs take a fixed pose: both arms at
        // -PI/5, and the legs at -0.45*PI, turned apart by ±PI/10 and tilted ±PI/40.
        if (this.f_102609_) {
            this.rightArm.f_104203_ = -0.62831855F;
            this.rightArm.f_104204_ = 0;
            this.rightArm.f_104205_ = 0;
            this.leftArm.f_104203_ = -0.62831855F;
            this.leftArm.f_104204_ = 0;
            this.leftArm.f_104205_ = 0;
            this.rightLeg.f_104203_ = -1.4137167F;
            this.rightLeg.f_104204_ = 0.31415927F;
            this.rightLeg.f_104205_ = 0.07853982F;
            this.leftLeg.f_104203_ = -1.4137167F;
            this.leftLeg.f_104204_ = -0.31415927F;
            this.leftLeg.f_104205_ = -0.07853982F;
        } else {
            // The arms swing on a cosine of limbSwing with opposite phases (+PI for the right).
            // Each leg is out of phase with the arm on its side. At limbSwing 0 and amount 1, the
            // left arm is at 1.0 rad and the right at -1.0. Leg amplitude is 1.6 * 0.7 = 1.12
            // times the amount.
            this.rightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
            this.rightArm.f_104204_ = 0;
            this.rightArm.f_104205_ = 0;
            this.leftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
            this.leftArm.f_104204_ = 0;
            this.leftArm.f_104205_ = 0;
            this.rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.6F * limbSwingAmount * 0.7F;
            this.rightLeg.f_104204_ = 0;
            this.rightLeg.f_104205_ = 0;
            this.leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.6F * limbSwingAmount * 0.7F;
            this.leftLeg.f_104204_ = 0;
            this.leftLeg.f_104205_ = 0;
        }

        // The branches below only overwrite the arms, so any pose with no branch keeps the base
        // arm angles set above.
        AbstractIllager.IllagerArmPose armPose = entity.m_6768_();
        if (armPose == AbstractIllager.IllagerArmPose.ATTACKING) {
            // The helper runs only when m_41619_ is false on the stack from m_21205_; otherwise
            // the arms keep their base angles.
            if (!entity.m_21205_().m_41619_()) {
                AnimationUtils.m_102091_(this.rightArm, this.leftArm, entity, this.f_102608_, ageInTicks);
            }
        } else if (armPose == AbstractIllager.IllagerArmPose.SPELLCASTING) {
            // Spellcasting gives mirrored arm offsets (-5 and 5) and tilts of ±3*PI/4 (135
            // degrees), with a small 0.25 rad oscillation driven by ageInTicks.
            this.rightArm.f_104202_ = 0.0F;
            this.rightArm.f_104200_ = -5.0F;
            this.leftArm.f_104202_ = 0.0F;
            this.leftArm.f_104200_ = 5.0F;
            this.rightArm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.25F;
            this.leftArm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.25F;
            this.rightArm.f_104205_ = 2.3561945F;
            this.leftArm.f_104205_ = -2.3561945F;
            this.rightArm.f_104204_ = 0.0F;
            this.leftArm.f_104204_ = 0.0F;
        } else if (armPose == AbstractIllager.IllagerArmPose.BOW_AND_ARROW) {
            // Both arms follow the head rotation, plus fixed offsets: -PI/2 and -0.3*PI on one
            // axis, -0.1 and -0.4 on the other.
            this.rightArm.f_104204_ = -0.1F + this.head.f_104204_;
            this.rightArm.f_104203_ = -1.5707964F + this.head.f_104203_;
            this.leftArm.f_104203_ = -0.9424779F + this.head.f_104203_;
            this.leftArm.f_104204_ = this.head.f_104204_ - 0.4F;
            this.leftArm.f_104205_ = 1.5707964F;
        } else if (armPose == AbstractIllager.IllagerArmPose.CROSSBOW_HOLD) {
            AnimationUtils.m_102097_(this.rightArm, this.leftArm, this.head, true);
        } else if (armPose == AbstractIllager.IllagerArmPose.CROSSBOW_CHARGE) {
            AnimationUtils.m_102086_(this.rightArm, this.leftArm, entity, true);
        } else if (armPose == AbstractIllager.IllagerArmPose.CELEBRATING) {
            // Celebrating is asymmetric: the right arm tilts 0.85*PI (153 degrees) and the left
            // -3*PI/4, each with a small 0.05 rad oscillation.
            this.rightArm.f_104202_ = 0.0F;
            this.rightArm.f_104200_ = -5.0F;
            this.rightArm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.05F;
            this.rightArm.f_104205_ = 2.670354F;
            this.rightArm.f_104204_ = 0.0F;
            this.leftArm.f_104202_ = 0.0F;
            this.leftArm.f_104200_ = 5.0F;
            this.leftArm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.05F;
            this.leftArm.f_104205_ = -2.3561945F;
            this.leftArm.f_104204_ = 0.0F;
        }

        // Smooth cape following + gentle sway
        float speed = (float) entity.m_20184_().m_165924_();
        // The speed is scaled by 4 and capped at 1, so any speed of 0.25 or more gives the largest
        // target angle, 0.2618 + 0.9 = 1.1618.
        speed = Math.min(speed * 4.0F, 1.0F);
        float targetAngle = 0.2618F + speed * 0.9F;
        // Moves 12% of the remaining gap on each call. For example, a speed of 0.1 gives a target
        // of 0.6218, and from 0.2618 the angle becomes 0.2618 + 0.36 * 0.12 ≈ 0.305. How fast it
        // settles therefore depends on how often this method is called.
        capeAngle += (targetAngle - capeAngle) * 0.12F;
        // A sway of ±0.015 rad, one cycle about every 52 ticks (2*PI / 0.12), is added on top of
        // the eased angle without being stored in it.
        float sway = Mth.m_14031_(ageInTicks * 0.12F) * 0.015F;
        this.cape.f_104203_ = capeAngle + sway;
    }

    private ModelPart getArm(HumanoidArm arm) {
        // Any value other than LEFT returns the right arm.
        return arm == HumanoidArm.LEFT ? this.leftArm : this.rightArm;
    }

    public ModelPart m_5585_() {
        return this.head;
    }

    /**
     * Applies the chosen arm part's m_104299_ to the stack so that held items follow that arm.
     */
    public void m_6002_(HumanoidArm arm, PoseStack stack) {
        this.getArm(arm).m_104299_(stack);
    }

    // Renders the whole model through the root part.
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Rendering the root draws every child part with its parents' transforms, so this one call
        // covers the whole model.
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
