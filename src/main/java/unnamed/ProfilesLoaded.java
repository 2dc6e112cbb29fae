package unnamed;

import java.util.List;

/**
 * The loaded profile list (ProfileEntity rows); MainActivity's content treats this state as
 * "loaded" and reads its profiles.
 */
public final class ProfilesLoaded implements ProfilesState {
    public final List profiles;

    public ProfilesLoaded(List profiles) {
        this.profiles = profiles;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ProfilesLoaded && ((ProfilesLoaded) other).profiles.equals(this.profiles));
    }

    @Override
    public int hashCode() {
        return this.profiles.hashCode();
    }

    @Override
    public String toString() {
        return "ProfilesLoaded(profiles=" + this.profiles + ')';
    }
}
