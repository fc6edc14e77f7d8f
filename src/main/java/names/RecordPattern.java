package names;

public final class RecordPattern {
    public final String packageName;
    public final String className;

    public RecordPattern(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecordPattern && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return packageName.replace('.', '/') + "/" + className;
    }
}
