// Stand-in for FML's Mixin launch: boots the served Mixin as a Java agent.
package net.neoforged.fml.loading;

import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.regex.Pattern;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class MixinAgent implements ClassFileTransformer {
    static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (String config : tomlValues("config")) Mixins.addConfiguration(config);
        var m = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        m.setAccessible(true);
        m.invoke(null, Phase.INIT);
        m.invoke(null, Phase.DEFAULT);
        inst.addTransformer(new MixinAgent());
    }

    /**
     * Matches double-quoted key = "value" lines by pattern in every mods.toml on the class path,
     * ignoring tables; FML parses the TOML, so single-quoted or multi-line strings that FML reads
     * are missed here.
     */
    public static List<String> tomlValues(String key) {
        Pattern p = Pattern.compile("^\\s*" + Pattern.quote(key) + "\\s*=\\s*\"([^\"]*)\"", Pattern.MULTILINE);
        List<String> values = new ArrayList<>();
        try {
            for (URL url : Collections.list(LOADER.getResources("META-INF/neoforge.mods.toml")))
                try (InputStream in = url.openStream()) { p.matcher(new String(in.readAllBytes(), "UTF-8")).results().forEach(r -> values.add(r.group(1))); }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return values;
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain pd, byte[] bytes) {
        if (old != null || loader != LOADER || name == null || name.matches("(org/spongepowered|org/objectweb|com/google)/.*")) return null;
        try {
            String dotName = name.replace('/', '.');
            byte[] out = Service.transformer.transformClassBytes(dotName, dotName, bytes);
            return out == bytes ? null : out;
        } catch (Throwable t) { // the JVM would ignore it
            // The error is only printed and the class loads untransformed; under FML a
            // transformation error reaches class loading and the class fails to load.
            new Error("Mixin failed on " + name, t).printStackTrace();
            return null;
        }
    }

    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
        static IMixinTransformer transformer;

        public void offer(IMixinInternal internal) {
            super.offer(internal);
            if (internal instanceof IMixinTransformerFactory f) transformer = f.createTransformer();
        }

        public String getName() { return "StandIn"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return this; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
        public URL[] getClassPath() { return new URL[0]; }
        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
        public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }
        public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
        public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean tf) throws ClassNotFoundException, IOException { return getClassNode(name, tf, 0); }
        public ClassNode getClassNode(String name, boolean tf, int flags) throws ClassNotFoundException, IOException {
            InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class");
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            try (in) { new ClassReader(in).accept(node, flags); }
            return node;
        }
    }

    @SuppressWarnings("unchecked")
    public static class Properties extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {
        record Key(String name) implements IPropertyKey {}
        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return (T) get(key); }
        public void setProperty(IPropertyKey key, Object value) { put(key, value); }
        public <T> T getProperty(IPropertyKey key, T def) { return (T) getOrDefault(key, def); }
        public String getPropertyString(IPropertyKey key, String def) { Object v = get(key); return v == null ? def : v.toString(); }
    }
}
