// Stand-in for androidx.lifecycle.LifecycleOwner (minified t).
package androidx.lifecycle;

public interface t_2 {
}
