// Stand-in for FML's mod loading: finds the mod by its mods.toml, scans its classes, constructs it with its mod bus,
// registers its subscribers, reads its world data and posts the mod bus events, as FML does.
package net.neoforged.fml;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.MixinAgent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;

/**
 * Reads only biome and structure JSON from the mod's own class folder, into registries made fresh
 * on each load; the game fills every data pack registry.
 */
public final class ModLoader {
    private static final Pattern DATA = Pattern.compile("data/([^/]+)/worldgen/(biome|structure)/([^/]+)\\.json");
    private static String modId;
    private static Object mod;
    private static RegistryAccess registryAccess;
    private static final List<Class<?>> subscribers = new ArrayList<>();
    private static List<EntityType<?>> replacedSpawnPlacements;

    /** Loads the mod (from its class folder) once; later calls return at once. */
    public static synchronized void load() throws Exception {
        if (mod != null) return;
        modId = MixinAgent.tomlValues("modId").get(0);
        URI toml = ClassLoader.getSystemResource("META-INF/neoforge.mods.toml").toURI();
        Path root = Path.of(toml).getParent().getParent();
        Registry<Biome> biomes = new Registry<>(Registries.BIOME);
        Registry<Structure> structures = new Registry<>(Registries.STRUCTURE);
        registryAccess = new RegistryAccess(biomes, structures);
        String modClass = null;
        List<String> subscriberNames = new ArrayList<>();
        try (Stream<Path> walk = Files.walk(root)) {
            for (Path file : walk.filter(Files::isRegularFile).toList()) {
                String name = root.relativize(file).toString().replace('\\', '/');
                Matcher data = DATA.matcher(name);
                if (data.matches()) {
                    try (Reader reader = Files.newBufferedReader(file)) {
                        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(data.group(1), data.group(3));
                        JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
                        if (data.group(2).equals("biome")) biomes.register(id, new Biome(json));
                        else structures.register(id, new Structure(json));
                    }
                } else if (name.endsWith(".class")) {
                    ClassNode node = new ClassNode();
                    new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                    for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                        String className = node.name.replace('/', '.');
                        if (annotation.desc.equals(Type.getDescriptor(Mod.class)) && modId.equals(value(annotation, "value"))) modClass = className;
                        if (annotation.desc.equals(Type.getDescriptor(EventBusSubscriber.class)) && List.of("", modId).contains(value(annotation, "modid"))) subscriberNames.add(className);
                    }
                }
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod class for " + modId);
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        for (String name : subscriberNames) {
            Class<?> subscriber = Class.forName(name);
            boolean onModBus = Arrays.stream(subscriber.getDeclaredMethods()).filter(m -> m.isAnnotationPresent(SubscribeEvent.class))
                    .anyMatch(m -> IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]));
            (onModBus ? modBus : NeoForge.EVENT_BUS).register(subscriber);
            subscribers.add(subscriber);
        }
        // Only a constructor taking just the mod bus is found; FML also accepts mod constructors
        // that take a ModContainer or the Dist, in any order.
        mod = Class.forName(modClass).getConstructor(IEventBus.class).newInstance(modBus);
        // Only the block and item registries get a RegisterEvent here; NeoForge posts one for
        // every registry.
        modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
        replacedSpawnPlacements = modBus.post(new RegisterSpawnPlacementsEvent()).replaced;
        // As when a world is made: each region's biomes must be in the biome registry.
        for (RegionType type : RegionType.values()) {
            for (Region region : Regions.get(type)) {
                region.addBiomes(biomes, point -> {
                    if (biomes.getValue(point.getSecond()) == null) throw new IllegalStateException("Unbound biome " + point.getSecond().location() + " in region " + region.getName());
                });
            }
        }
    }

    private static Object value(AnnotationNode annotation, String key) {
        List<Object> values = annotation.values == null ? List.of() : annotation.values;
        for (int i = 0; i < values.size(); i += 2) if (values.get(i).equals(key)) return values.get(i + 1);
        return "";
    }

    public static String modId() { return modId; }
    public static Object mod() { return mod; }
    public static RegistryAccess registryAccess() { return registryAccess; }
    public static List<Class<?>> subscribers() { return subscribers; }
    public static List<EntityType<?>> replacedSpawnPlacements() { return replacedSpawnPlacements; }

    /** The mixins of the mod's mixin configs that are merged into their targets (each target is loaded). */
    @SuppressWarnings("unchecked")
    public static List<String> appliedMixins() throws Exception {
        List<String> applied = new ArrayList<>();
        for (String config : MixinAgent.tomlValues("config")) {
            JsonObject json;
            try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream(config), StandardCharsets.UTF_8)) {
                json = new JsonParser().parse(reader).getAsJsonObject();
            }
            for (JsonElement name : json.getAsJsonArray("mixins")) {
                String mixin = json.get("package").getAsString() + "." + name.getAsString();
                ClassNode node = new ClassNode();
                new ClassReader(mixin).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.invisibleAnnotations) {
                    if (!annotation.desc.equals(Type.getDescriptor(Mixin.class))) continue;
                    for (Type target : (List<Type>) value(annotation, "value")) {
                        boolean merged = Arrays.stream(Class.forName(target.getClassName()).getDeclaredMethods())
                                .anyMatch(m -> m.isAnnotationPresent(MixinMerged.class) && m.getAnnotation(MixinMerged.class).mixin().equals(mixin));
                        if (merged) applied.add(mixin);
                    }
                }
            }
        }
        return applied;
    }
}
