/*
 * Empties the cached configuration tables through the shared RealmManager and looks up a stored
 * user through this repository's own manager.
 */
package app.realm;

import com.jaldevik.livelinkapp.model.AppConfigModel;
import com.jaldevik.livelinkapp.model.BlockedVersion;
import com.jaldevik.livelinkapp.model.Call;
import com.jaldevik.livelinkapp.model.Country;
import com.jaldevik.livelinkapp.model.CurrentVersion;
import com.jaldevik.livelinkapp.model.Language;
import com.jaldevik.livelinkapp.model.RecentVersion;
import com.jaldevik.livelinkapp.model.User;
import com.jaldevik.livelinkapp.model.UserType;

public class UserRealmRepository {

    /**
     * This field is built when the repository is constructed, which opens a separate RealmManager.
     * getUser and getRealmManager use it, while registerModels uses the shared instance.
     */
    private RealmManager realmManager = new RealmManager();

    public UserRealmRepository() {

    }

    /**
     * Called by the splash screen before it loads the app configuration: empties the cached
     * configuration tables (registerModels) so that the configuration fetched next replaces them.
     */
    public void initialize() {
        registerModels();
    }

    /**
     * Empties eight tables, one transaction each, and keeps their schemas.
     */
    public void registerModels(){
        RealmManager.getInstance().recreateTable(AppConfigModel.class);
        RealmManager.getInstance().recreateTable(Country.class);
        RealmManager.getInstance().recreateTable(Language.class);
        RealmManager.getInstance().recreateTable(UserType.class);
        RealmManager.getInstance().recreateTable(Call.class);
        RealmManager.getInstance().recreateTable(BlockedVersion.class);
        RealmManager.getInstance().recreateTable(CurrentVersion.class);
        RealmManager.getInstance().recreateTable(RecentVersion.class);
    }


    /**
     * Matches on the username field and returns null when no stored user has that name.
     */
    public User getUser(String key){
        return (User)realmManager.queryFirst(User.class,"username",key);
    }

    public RealmManager getRealmManager() {
        return realmManager;
    }

}
