/*
 * Draws every registered renderer into counting buffers and checks their textures and vertex
 * totals, then poses the Clarkager and Sandshifter models directly. The buffers record vertices
 * per texture and any missing texture. The second test reads part rotations off each model tree by
 * part name.
 */
package com.quaderia.elixir_illagers.client.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quaderia.elixir_illagers.TestWorld;
import com.quaderia.elixir_illagers.client.model.ClarkagerModel;
import com.quaderia.elixir_illagers.client.model.SandshifterModel;
import com.quaderia.elixir_illagers.entity.EntityClarkager;
import com.quaderia.elixir_illagers.entity.EntitySandshifter;
import com.quaderia.elixir_illagers.registry.ElixirEntities;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class RenderersTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void eachRendererDrawsItsEntityWithATextureThatExists() {
        ServerLevel level = TestWorld.flat();
        for (Map.Entry<EntityType<?>, EntityRenderer<?>> entry : TestWorld.LOADER.renderers.entrySet()) {
            // Makes a fresh entity of each type in the level, not placed by a spawn.
            Entity entity = entry.getKey().m_20615_(level);
            MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
            EntityRenderer renderer = entry.getValue();
            renderer.m_7392_(entity, 0.0F, 0.0F, new PoseStack(), buffers, 0xF000F0);
            assertTrue(buffers.missingTextures.isEmpty(), entry.getKey().toString());
            ResourceLocation texture = renderer.m_5478_(entity);
            // A texture passes if it is an atlas or a file on the classpath under
            // /assets/namespace/path.
            assertTrue(TextureAtlas.isAtlas(texture) || getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()) != null);
            // Expected vertices are 0 for the fang and exactly 24 for the boulder; the 1 marks
            // every other type, which needs over 100 on its own texture.
            int expected = entity.m_6095_() == ElixirEntities.FOOD_FANG.get() ? 0 : entity.m_6095_() == ElixirEntities.SAND_BOULDER.get() ? 24 : 1;
            assertTrue(expected == 1 ? buffers.vertices.getOrDefault(texture, 0) > 100 : buffers.total() == expected, entry.getKey().toString());
        }
        MultiBufferSource.BufferSource servant = new MultiBufferSource.BufferSource();
        ((EntityRenderer) TestWorld.LOADER.renderers.get(ElixirEntities.CHEF_SERVANT.get())).m_7392_(ElixirEntities.CHEF_SERVANT.get().m_20615_(level), 0, 0, new PoseStack(), servant, 0);
        // The servant draws 8 * 24 = 192 vertices in total.
        assertEquals(8 * 24, servant.total());
        Vector3f sum = new Vector3f();
        ((EntityRenderer) TestWorld.LOADER.renderers.get(ElixirEntities.SAND_BOULDER.get())).m_7392_(ElixirEntities.SAND_BOULDER.get().m_20615_(level), 0, 3, new PoseStack(), type -> (x, y, z, r, g, b, a, u, v, o, l, nx, ny, nz) -> sum.add(x, y, z), 0);
        assertTrue(sum.equals(new Vector3f(0, 12, 0), 1e-4F), sum.toString());
    }

    @Test
    void modelsRaiseTheirArmsForTheirPosesAndTheCapeEases() {
        ServerLevel level = TestWorld.flat();
        EntityClarkager clarkager = TestWorld.spawn(ElixirEntities.CLARKAGER, level, 0, 0);
        ClarkagerModel clarkagerModel = new ClarkagerModel(ClarkagerModel.createBodyLayer().m_171564_());
        ModelPart clarkagerArm = clarkagerModel.m_142109_().m_171324_("rightArm");
        // With every argument 0 the walk swing is cos(0) * 0 = 0, so the arm's pitch is 0.
        clarkagerModel.m_6973_(clarkager, 0, 0, 0, 0, 0);
        assertEquals(0.0F, clarkagerArm.f_104203_, 1e-6);
        clarkager.m_21561_(true);
        clarkagerModel.m_6973_(clarkager, 0, 0, 0, 0, 0);
        // After m_21561_(true) the pitch must fall below -1.5 rad, about -86 degrees.
        assertTrue(clarkagerArm.f_104203_ < -1.5F);
        PoseStack hand = new PoseStack(), vanillaHand = new PoseStack(), head = new PoseStack();
        clarkagerModel.m_6002_(HumanoidArm.RIGHT, hand);
        new IllagerModel<>(IllagerModel.createBodyLayer().m_171564_()).m_6002_(HumanoidArm.RIGHT, vanillaHand);
        // The hand transform must match the vanilla illager model's, so held items sit in the same
        // place.
        assertEquals(vanillaHand.last().getTranslation(new Vector3f()), hand.last().getTranslation(new Vector3f()));
        clarkagerModel.m_5585_().m_104299_(head);
        // The head transform must add no translation.
        assertEquals(new Vector3f(), head.last().getTranslation(new Vector3f()));

        EntitySandshifter sandshifter = TestWorld.spawn(ElixirEntities.SANDSHIFTER, level, 3, 0);
        SandshifterModel<EntitySandshifter> sandshifterModel = new SandshifterModel<>(SandshifterModel.createBodyLayer().m_171564_());
        // cape is read from the Sandshifter model by name, so that part name must exist in its
        // layer.
        ModelPart cape = sandshifterModel.m_142109_().m_171324_("cape");
        sandshifter.m_20334_(0.3, 0, 0);
        sandshifterModel.m_6973_(sandshifter, 0, 0, 0, 0, 0);
        float firstCape = cape.f_104203_;
        sandshifter.setIsCastingSpell(EntitySandshifter.IllagerSpell.FANGS);
        sandshifter.m_6710_(TestWorld.player(level, 6.5, 0.5));
        sandshifter.new SandBoulderSpellGoal(sandshifter).m_8056_();
        // With FANGS cast, a target set and the boulder spell goal started, the arm roll must
        // reach 2.3561945 rad (135 degrees). The cape pitch must also rise above its first value,
        // which itself must not equal 0.2618.
        sandshifterModel.m_6973_(sandshifter, 0, 0, 0, 0, 0);
        assertEquals(2.3561945F, sandshifterModel.m_142109_().m_171324_("rightArm").f_104205_);
        assertTrue(cape.f_104203_ > firstCape);
        assertNotEquals(firstCape, 0.2618F);
    }
}
