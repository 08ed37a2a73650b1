/*
 * Manages user sessions stored as SessionContext rows through a SQLite helper. A tag, barcode or
 * login with password is resolved to a PersonMobile, and that person's id goes to the subclass's
 * createContext. Credentials are checked by hashing the entered password with each candidate's
 * salt. Subclasses implement updateActiveUser, which runs from the constructor and after each
 * destroyed context, and they can publish the current user through the activeUserId LiveData.
 */
package com.tormetra.android.session;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.session.pojo.SessionContext;
import com.tormetra.android.session.pojo.SimpleRole;
import com.tormetra.android.session.pojo.SimpleUser;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.WibaseDatabaseController;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Personrole;
import com.tormetra.base.pojo.Role;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class WibaseSessionController implements SessionController {

    /**
     * Protected, so subclasses can set the value directly, while setActiveUserId posts it.
     */
    protected MutableLiveData<Long> activeUserId = new MutableLiveData<>();

    private WibaseDatabaseController dbc;

    private WiSQLiteOpenHelper sqlHelper;

    /**
     * updateActiveUser runs before the subclass's own field initializers and constructor body, so
     * it can rely only on state set here.
     */
    public WibaseSessionController(WiSQLiteOpenHelper sqlHelper) {
        this.sqlHelper = sqlHelper;
        updateActiveUser();
    }

    protected abstract void updateActiveUser();

    /**
     * On the first call this creates the controller with WibaseDatabaseController.getInstance and
     * the constructor's helper, then reuses it.
     */
    public WibaseDatabaseController getDatabaseController() {
        if(dbc == null) {
            dbc = WibaseDatabaseController.getInstance(sqlHelper);
        }
        return dbc;
    }

    /**
     * Returns the database controller's helper. getSimpleRoles uses the constructor's helper field
     * instead.
     */
    public WiSQLiteOpenHelper getSqlHelper() {
        return getDatabaseController().getSqlHelper();
    }

    public Context getAppContext() {
        return getSqlHelper().getContext();
    }

    public SessionContext createContextByTag(String tag) {
        return createContextByTagOrBarcode(true, tag);
    }

    public SessionContext createContextByBarcode(String barcode) {
        return createContextByTagOrBarcode(false, barcode);
    }

    /**
     * byTag true looks the person up by tag and false by barcode. No match gives null instead of a
     * context.
     */
    private SessionContext createContextByTagOrBarcode(boolean byTag, String value) {
        PersonMobile person = getPersonMobileByTagOrBarcode(byTag, value);
        if(person != null) {
            return createContext(person.getId());
        } else {
            return null;
        }
    }

    /**
     * Null when the login name is empty or no stored hash matches. Otherwise the subclass's
     * createContext receives the person's id.
     */
    public SessionContext createContextByCredentials(String loginname, String password) {
        PersonMobile person = getPersonMobileByCredentials(loginname, password);
        if(person != null) {
            return createContext(person.getId());
        } else {
            return null;
        }
    }

    /**
     * Null is ignored. Otherwise the row is deleted and the subclass refreshes its active user.
     */
    public void destroyContext(SessionContext sessionContext) {
        if(sessionContext != null) {
            getSqlHelper().delete(sessionContext);
            updateActiveUser();
        }
    }

    /**
     * Also deletes every expired context it finds, and each deletion runs updateActiveUser.
     * Example: three rows, two expired, gives two deletions and returns true.
     */
    public boolean hasActiveContext() {
        List<SessionContext> sessionContexts = getSqlHelper().select(SessionContext.class);
        List<SessionContext> sessionContextsActive = new ArrayList<>();

        for(SessionContext sessionContext : sessionContexts) {
            if(sessionContext.isExpired()) {
                destroyContext(sessionContext);
            } else {
                sessionContextsActive.add(sessionContext);
            }
        }

        return !sessionContextsActive.isEmpty();
    }

    /**
     * Repeats the credential lookup with the person's own login name, and succeeds only if the
     * matching row has the same id. The lookup stops at the first matching row, so which row with
     * that login name matches first decides the result.
     */
    public boolean verifyPassword(PersonMobile personMobile, String password) {
        boolean passwordValid = false;
        PersonMobile user = getPersonMobileByCredentials(personMobile.getLoginname(), password);
        if(user != null && Objects.equals(user.getId(), personMobile.getId())) {
            passwordValid = true;
        }
        return passwordValid;
    }

    /**
     * True if any session row for this user has a sessionEnd at or after the current UTC
     * millisecond. Unlike hasActiveContext, this deletes nothing.
     */
    public boolean isLoggedIn(PersonMobile person) {
        WiSQLiteOpenHelper sqlHelper = getSqlHelper();
        String[] whereArgs = new String[] {person.getId() + "", DatetimeUtils.currentTimeMillisUTC()  + ""};
        List<SessionContext> sessionContexts = sqlHelper.select(SessionContext.class, "userid = ? and sessionEnd >= ?", whereArgs);
        return sessionContexts != null && !sessionContexts.isEmpty();
    }

    protected PersonMobile getPersonMobileByTagOrBarcode(boolean byTag, String barcodeOrTag){
        PersonMobile person;
        WibaseDatabaseController dbc = getDatabaseController();
        if(byTag){
            person = dbc.getPersonMobileByTag(barcodeOrTag);
        } else {
            person = dbc.getPersonMobileByBarcode(barcodeOrTag);
        }
        return person;
    }

    protected PersonMobile getPersonMobileByCredentials(String loginname, String password){
        // An empty login name fails at once, and a null password counts as empty.
        if(loginname == null || loginname.isEmpty()) {
            return null;
        }
        if(password == null) {
            password = "";
        }
        PersonMobile personMobile = null;
        // Both the login name and the password are trimmed, so " admin " is looked up as "admin",
        // and outer spaces in a password never count.
        String[] whereArgs = new String[]{
                loginname.trim()
        };
        password = password.trim();
        List<PersonMobile> persons = getDatabaseController().getSqlHelper().select(PersonMobile.class, "loginname = ?", whereArgs);
        if(persons != null) {
            for(PersonMobile person : persons) {
                String salt = person.getPasswordsalt();
                String passwordhash = person.getPasswordhash();
                // A null salt or hash is compared as an empty string, so the comparison never
                // throws.
                if(salt == null) {
                    salt = "";
                }
                if(passwordhash == null) {
                    passwordhash = "";
                }
                // The password is hashed with this row's salt, and the first row whose result
                // equals its stored hash is returned.
                String currentHash = Utils.createdSaltedPassword(password, salt);
                if(currentHash.equals(passwordhash)) {
                    personMobile = person;
                    break;
                }
            }
        }
        return personMobile;
    }

    protected List<SimpleRole> getSimpleRoles(long personId) {
        List<SimpleRole> roles = new ArrayList<>();

        List<Personrole> personroles = sqlHelper.select(Personrole.class, "person_id", "=", personId + "");

        if(personroles != null && !personroles.isEmpty()) {
            List<String> roleIds = new ArrayList<>();
            for(Personrole personrole : personroles) {
                // An end after the first millisecond of today keeps the role. Example: a role
                // ending at noon today still counts for the whole day.
                long firstMillisecondOfDay = DatetimeUtils.getFirstMillisecondOfDay(DatetimeUtils.currentTimeMillisUTC());
                // A role needs a positive start that is not in the future; an end of zero means no end.
                if (personrole.getValidfrom() > 0 && personrole.getValidfrom() <= DatetimeUtils.currentTimeMillisUTC() && (personrole.getValidtil() == 0 || personrole.getValidtil() > firstMillisecondOfDay)) {
                    roleIds.add(personrole.getRole_id() + "");
                }
            }

            // Role rows are fetched whose id is among the ids collected above.
            List<Role> selectedRoles = sqlHelper.selectIn(Role.class, "id", roleIds);
            if (selectedRoles != null && !selectedRoles.isEmpty()) {
                for (Role role : selectedRoles) {
                    // Only the id, alias and description are copied into the SimpleRole.
                    SimpleRole selectedRole = new SimpleRole();
                    selectedRole.setId(role.getId());
                    selectedRole.setAlias(role.getAlias());
                    selectedRole.setDescription(role.getDescription());
                    roles.add(selectedRole);
                }
            }
        }

        return roles;
    }

    /**
     * Unlike hasActiveContext, expired contexts are only collected here, not deleted.
     */
    public List<SessionContext> getInvalidSessions() {
        List<SessionContext> sessionContexts = getSqlHelper().select(SessionContext.class);
        List<SessionContext> sessionContextsInactive = new ArrayList<>();

        for (SessionContext sessionContext : sessionContexts) {
            if(sessionContext.isExpired()) {
                sessionContextsInactive.add(sessionContext);
            }
        }

        return sessionContextsInactive;
    }

    @Override
    public void saveSessionContext(SessionContext sessionContext) {
        if(sessionContext != null) {
            getSqlHelper().updateOrInsert(sessionContext);
        }
    }

    public LiveData<Long> getActiveUserId() {
        return activeUserId;
    }

    /**
     * postValue delivers on the main thread later, so an immediate getValue may still return the
     * old id.
     */
    public void setActiveUserId(Long userId) {
        activeUserId.postValue(userId);
    }

    /** The person as a logged-in user with the roles valid today; null for no person. */
    protected SimpleUser toSimpleUser(PersonMobile person) {
        if (person == null) {
            return null;
        }
        SimpleUser user = new SimpleUser();
        user.setId(person.getId());
        user.setFirstname(person.getFirstname());
        user.setLastname(person.getLastname());
        user.setRoles(getSimpleRoles(person.getId()));
        return user;
    }
}
