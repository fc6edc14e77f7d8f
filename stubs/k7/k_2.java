// Stand-in for the Kotlin compiler's deserialized class (minified k7.k): class proto l and context s.
package k7;

public final class k_2 {
    public final r6.k_2 l;
    public final Context s;

    public k_2(r6.k_2 proto, l7.l_2 storageManager, t6.h nameResolver) {
        l = proto;
        s = new Context(new Components(storageManager), nameResolver);
    }

    public static final class Context {
        public final Components a;
        public final t6.h b;

        public Context(Components components, t6.h nameResolver) {
            a = components;
            b = nameResolver;
        }
    }

    public static final class Components {
        public final l7.l_2 a;

        public Components(l7.l_2 storageManager) {
            a = storageManager;
        }
    }
}
