// Build tool: rewrites a jar's references to the old support library onto AndroidX
// (SmartRefreshLayout 2.1.0 on Maven Central is built against android.support).
// Usage: java -cp asm.jar:asm-commons.jar Jetify.java classes.jar
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Rewrites the jar named by the first argument in place: each .class entry passes through ASM's
 * ClassRemapper with the prefix table below, and every other entry is copied byte for byte.
 */
public class Jetify {
    /**
     * LinkedHashMap keeps insertion order and map returns on the first matching key, so a
     * single-class key must come before any broader package key that also covers it: ViewPager is
     * listed before "android/support/v4/view/", so it goes to androidx/viewpager rather than
     * androidx/core/view.
     */
    static final Map<String, String> PREFIXES = new LinkedHashMap<>();
    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIXES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws Exception {
        Path jar = Path.of(args[0]);
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    // Only the matched prefix is replaced and the rest of the name is kept, e.g.
                    // "android/support/v7/widget/RecyclerView$Adapter" becomes
                    // "androidx/recyclerview/widget/RecyclerView$Adapter"; a key without a
                    // trailing slash also matches longer names that start with it.
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                // Names that match no key, including all non-support classes, come back unchanged.
                return name;
            }
        };
        // The new jar is built in memory and written only after the input stream is closed,
        // because the output path is the input path.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zip = new ZipOutputStream(out)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] body = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // Flags 0 means nothing is recomputed; frames and stack sizes are copied from
                    // the reader as they are.
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(body).accept(new ClassRemapper(w, remapper), 0);
                    body = w.toByteArray();
                }
                // A new entry is made from the name alone, so only the name is carried over from
                // the original entry.
                zip.putNextEntry(new ZipEntry(e.getName()));
                zip.write(body);
                zip.closeEntry();
            }
        }
        Files.write(jar, out.toByteArray());
    }
}
