/*
 * Loads PersonMobile records by id or username and maps the active session contexts to their
 * persons. It also fetches the users SettingsDao names for cancellation and for X or Z bon
 * authentication. It checks an entered password against a person's stored salted hash.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.session.Utils;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.android.session.pojo.SessionContext;
import com.tormetra.base.pojo.PersonMobile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PersonMobileRepository {

    private PersonDao personDao;

    private WibaseMultiSessionController sessionController;

    private SettingsDao settingsDao;

    @Inject
    public PersonMobileRepository(PersonDao personDao, WibaseMultiSessionController sessionController, SettingsDao settingsDao){
        this.personDao = personDao;
        this.sessionController = sessionController;
        this.settingsDao = settingsDao;
    }

    /**
     * Does one lookup per active session context, in the controller's order. The list keeps one
     * entry per context, including any null that getPersonById returns.
     */
    public List<PersonMobile> getLoggedInPersonMobiles(){
        List<SessionContext> sessionContexts = sessionController.getActiveContexts();
        List<PersonMobile> persons = new ArrayList<>();
        for(SessionContext context : sessionContexts){
            persons.add(getPersonById(Long.valueOf(context.getUserid())));
        }
        return persons;
    }

    public PersonMobile getPersonMobileByUsername(String username) {
        return personDao.getPersonMobileByUsername(username);
    }

    /**
     * A null id returns null without querying the DAO, so the two settings-based lookups below
     * return null when the setting gives no id.
     */
    public PersonMobile getPersonById(Long id) {
        return id == null ? null : personDao.getObjectById(id);
    }

    public PersonMobile getUserCancellationAuthentication() {
        Long userCancellationAuthentication = settingsDao.getUserForCancellationAuthentication();
        return getPersonById(userCancellationAuthentication);

    }

    public PersonMobile getUserForXBonAuthentication() {
        Long userForXBonAuthentication = settingsDao.getUserForXorZBonAuthentication();
        return getPersonById(userForXBonAuthentication);
    }

    /**
     * The person must not be null, because its getters are called directly. A null salt or hash
     * becomes an empty string, so the comparison never meets a null. The entered password is
     * salted with the stored salt through Utils.createdSaltedPassword, and the result must equal
     * the stored hash exactly, case included.
     */
    public boolean authenticateUser(PersonMobile person, String password) {
        String salt = person.getPasswordsalt();
        if (salt == null) {
            salt = "";
        }
        String passwordhash = person.getPasswordhash();
        if (passwordhash == null) {
            passwordhash = "";
        }
        String enteredPasswordSeed = password;

        String enteredPasswordHashed = Utils.createdSaltedPassword(enteredPasswordSeed, salt);

        return enteredPasswordHashed.equals(passwordhash);
    }

}
