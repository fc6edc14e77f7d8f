// Stand-in for kotlinx-metadata's JVM metadata extensions (minified g6.d), loaded as an ExtensionLoader service.
package g6;

import extensions.ExtensionLoader;

public final class d_2 extends ExtensionLoader implements e6.e_2 {
}
