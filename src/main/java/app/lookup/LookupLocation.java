package app.lookup;

/**
 * MemberScope.findClassifier takes a location but looks up by name alone.
 */
public enum LookupLocation {
    FROM_BUILTINS,
    FROM_JAVA_LOADER
}
