package profile;

import android.content.SharedPreferences;

/**
 * The profile's store: the app preferences that DependencyContainer hands in for ProfileViewModel.
 */
public final class ProfileRepository {
    public final SharedPreferences preferences;

    public ProfileRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
