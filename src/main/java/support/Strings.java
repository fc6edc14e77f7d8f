package support;

public abstract class Strings {
    public final int kind;

    public Strings(int kind) {
        this.kind = kind;
    }

    public abstract String describe();
}
