// Stand-in for the SDK's sign-in service: no accounts, so nobody is ever VIP.
package stark.common.basic.event.usersys;

public class UserSysEventProxy {

    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public boolean isVip() {
        return false;
    }
}
