package extensions;

import java.util.ArrayList;
import java.util.ServiceLoader;

// Metadata extensions register themselves under META-INF/services as subclasses of this class.
public abstract class ExtensionLoader {

    /**
     * Returns a new list each call, filled with every extension registered for this class.
     */
    public static Iterable load() {
        ArrayList loaded = new ArrayList();
        // Uses this class's own loader, not the thread's context loader, to find registrations.
        for (ExtensionLoader extension : ServiceLoader.load(ExtensionLoader.class, ExtensionLoader.class.getClassLoader())) {
            loaded.add(extension);
        }
        return loaded;
    }
}
