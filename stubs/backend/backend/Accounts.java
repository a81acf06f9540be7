package backend;

/**
 * The stand-in backend's account area: users, logins, codes and identity verification (see Backend).
 */
public class Accounts {
    public static void register(Backend b) {
        // The signed-in user's record, as UserInfo reads it.
        b.route("user/userInfo", true, r -> b.store.users.get(r.userId));
    }
}
