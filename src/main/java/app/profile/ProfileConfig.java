package app.profile;

// One item per stored profile value.
public final class ProfileConfig {
    /**
     * Six items, one per ProfileStat constant in declaration order; createProfile sizes its value
     * array from this.
     */
    public static final ProfileConfig DEFAULT = new ProfileConfig(ProfileStat.values());

    public final Object[] items;

    public ProfileConfig(Object[] items) {
        this.items = items;
    }
}
