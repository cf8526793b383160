package session;

/** The login session the account service hands to LoginManager. */
public interface ApiCallback {
}
