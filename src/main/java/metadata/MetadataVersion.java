package metadata;

/**
 * A major.minor.patch triple. toString joins the parts with dots, so INSTANCE prints as 2.2.0.
 */
public final class MetadataVersion {
    public static final MetadataVersion INSTANCE = new MetadataVersion(2, 2, 0);
    public final int major;
    public final int minor;
    public final int patch;

    public MetadataVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
