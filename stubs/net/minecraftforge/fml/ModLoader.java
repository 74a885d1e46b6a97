// Stand-in for Forge, not the real code.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.locale.Language;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads one mod as Forge would, client and server in one process: constructs the @Mod class,
 * registers its event subscribers, fires the registry, attribute, setup and client events, builds
 * the renderers and reads the mod's English names. Registries are global, so a process loads once.
 */
public final class ModLoader {
    private static ModLoader loaded;
    public final Object mod;
    public final EntityModelSet modelSet;
    public final Map<net.minecraft.world.entity.EntityType<?>, EntityRenderer<?>> renderers;

    private ModLoader(Object mod, EntityModelSet modelSet, Map<net.minecraft.world.entity.EntityType<?>, EntityRenderer<?>> renderers) {
        this.mod = mod;
        this.modelSet = modelSet;
        this.renderers = renderers;
    }

    public static synchronized ModLoader load(Class<?> modClass) {
        if (loaded != null) {
            return loaded;
        }
        String modid = modClass.getAnnotation(Mod.class).value();
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        Object mod;
        try {
            // Only a constructor taking the loading context is tried, while Forge also accepts a
            // no-argument constructor.
            mod = modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct mod " + modid, e);
        }
        IEventBus modBus = context.getModEventBus();
        for (Class<?> type : classesIn(modClass.getPackageName())) {
            // The annotation's side and modid are ignored here, so every annotated class in the
            // package is registered on both sides, while Forge registers a subscriber only for its
            // listed sides and mod.
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Only these three registries get a RegisterEvent, while Forge fires one for every
        // registry.
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey()));
        modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES.getRegistryKey()));
        modBus.post(new RegisterEvent(ForgeRegistries.CREATIVE_MODE_TABS.getRegistryKey()));
        modBus.post(new EntityAttributeCreationEvent());
        FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
        modBus.post(commonSetup);
        commonSetup.runQueuedWork();
        Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
        layers.put(ModelLayers.f_171211_, IllagerModel.createBodyLayer());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        modBus.post(new FMLClientSetupEvent());
        EntityModelSet modelSet = new EntityModelSet(layers);
        Map<net.minecraft.world.entity.EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(modelSet, new ItemInHandRenderer()));
        Language.getInstance().putAll(readLang(modClass.getClassLoader(), "assets/" + modid + "/lang/en_us.json"));
        loaded = new ModLoader(mod, modelSet, renderers);
        return loaded;
    }

    private static Map<String, String> readLang(ClassLoader loader, String path) {
        URL resource = loader.getResource(path);
        if (resource == null) {
            return Map.of();
        }
        try (Reader reader = new InputStreamReader(resource.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }

    /** Every class in the package and below, from the class folders on the classpath. */
    private static List<Class<?>> classesIn(String packageName) {
        String path = packageName.replace('.', '/');
        List<String> names = new ArrayList<>();
        try {
            for (URL root : Collections.list(ModLoader.class.getClassLoader().getResources(path))) {
                collect(new File(root.toURI()), path, names);
            }
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) {
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
            }
            return classes;
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot scan " + packageName, e);
        }
    }

    private static void collect(File folder, String path, List<String> names) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, path + "/" + file.getName(), names);
            } else if (file.getName().endsWith(".class")) {
                names.add(path + "/" + file.getName());
            }
        }
    }
}
